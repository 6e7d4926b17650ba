/*
 * Handles a tap on a grade row: stores its position as the adapter's selection, marks the model
 * selected, reports it to the adapter's listener, then rebinds every row so the previously checked
 * radio clears.
 */
package grades;

import android.view.View;

import com.obrinex.androidbase.data.models.GradesModel;

public class GradeClickListener implements View.OnClickListener {

  public final GradeAdapter adapter;
  public final int position;
  public final GradesModel grade;

  public GradeClickListener(GradeAdapter adapter, int position, GradesModel grade) {
    this.adapter = adapter;
    this.position = position;
    this.grade = grade;
  }

  @Override
  public void onClick(View v) {
    adapter.selectedPosition = position;
    grade.setSelect(true);
    adapter.listener.onGradeChosen(grade);
    adapter.notifyDataSetChanged();
  }
}
