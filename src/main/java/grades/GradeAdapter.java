/*
 * Shows a list of GradesModel entries as single-choice radio rows. The selection lives in
 * selectedPosition; each bind checks the radio and sets the model's select flag by comparing
 * against it, and a tap handled by GradeClickListener changes it and rebinds all rows. The chosen
 * model is reported to a GradeChoiceListener.
 */
package grades;

import app.ui.binding.RadioThemeBaseBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.data.models.GradesModel;

import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder> {

  public interface GradeChoiceListener {
    void onGradeChosen(GradesModel grade);
  }

  public final GradeChoiceListener listener;
  public final List<GradesModel> grades;

  public final class GradeViewHolder extends RecyclerView.ViewHolder {
    public final RadioThemeBaseBinding binding;

    public GradeViewHolder(RadioThemeBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Index of the checked row, -1 until the first tap, so initially no radio is checked.
   */
  public int selectedPosition = -1;

  public GradeAdapter(Context context, List<GradesModel> grades,
                      GradeChoiceListener listener) {
    super();
    this.grades = grades;
    this.listener = listener;
  }

  @NonNull
  @Override
  public GradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int ignored) {
    RadioThemeBaseBinding binding =
        RadioThemeBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new GradeViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull GradeViewHolder holder, int position) {
    GradesModel gradesModel = grades.get(position);
    RadioThemeBaseBinding binding = holder.binding;
    binding.titleText.setText(gradesModel.getName());
    // The radio and the model's select flag are both derived from selectedPosition, so after a
    // full rebind only the tapped row stays checked and every other bound row's flag is reset to
    // false.
    binding.themeButton.setChecked(selectedPosition == position);
    gradesModel.setSelect(selectedPosition == position);
    // A new listener per bind captures this row's position and model for GradeClickListener.
    GradeClickListener clickListener = new GradeClickListener(this, position, gradesModel);
    holder.itemView.setOnClickListener(clickListener);
  }

  @Override
  public int getItemCount() {
    return grades.size();
  }
}
