/*
 * Copies the trimmed course-name text into the GpaModel of the row the holder currently shows, on
 * every text change, so the adapter's list always holds the latest typed name.
 */
package grades;

import android.text.Editable;
import android.text.TextWatcher;

import com.obrinex.androidbase.data.models.GpaModel;

import kotlin.text.StringsKt;

public class CourseNameWatcher implements TextWatcher {

  public final GpaAdapter.GpaViewHolder holder;
  public final GpaAdapter adapter;

  public CourseNameWatcher(GpaAdapter adapter, GpaAdapter.GpaViewHolder holder) {
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)   {
    String text = StringsKt.trim(String.valueOf(s)).toString();
    // The row is looked up by the holder's layout position at the time of the keystroke, not a
    // position fixed at creation, so one watcher per holder serves whichever row it is bound to.
    GpaModel modelGpa = adapter.gpaList.get(holder.getLayoutPosition());
    modelGpa.setCourseName(text);
  }
}
