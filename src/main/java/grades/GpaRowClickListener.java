/*
 * Forwards a tap on a bound GPA row to the adapter's RowClickListener, passing the position
 * captured when the row was bound.
 */
package grades;

import android.view.View;

public class GpaRowClickListener implements View.OnClickListener {

  public final GpaAdapter adapter;
  public final int position;

  public GpaRowClickListener(GpaAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.listener.onRowClicked(position);
  }
}
