/*
 * Shows a bottom sheet listing grades through GradeAdapter and keeps the last tapped grade as its
 * own GradeChoiceListener. Tapping the title view passes that grade to the GradeSelectListener and
 * closes the sheet; tapping the header only closes it. The subtitle text is picked from the first
 * grade's name, so the list must hold at least one entry before the view is created. A sheet
 * without a listener closes itself in onCreate.
 */
package grades;

import app.ui.binding.RecyclerTextBinding;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinex.androidbase.data.models.GradesModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class GradesBottomSheet extends BottomSheetDialogFragment implements GradeAdapter.GradeChoiceListener {

  public RecyclerTextBinding binding;
  /**
   * Stays null until a row is tapped; onGradeChosen replaces it on each later tap.
   */
  public GradesModel selectedGrade = null;
  public final List<GradesModel> grades;
  public final GradeSelectListener listener;

  public interface GradeSelectListener {
    void onGradeSelected(GradesModel grade);
  }

  public GradesBottomSheet(ArrayList<GradesModel> grades, GradeSelectListener listener) {
    super();
    this.grades = grades;
    this.listener = listener;
  }

  /** Used when the sheet is re-created on restore, without its grades and listener: it closes. */
  public GradesBottomSheet() {
    this(new ArrayList<>(), null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only the no-argument constructor leaves listener null, so such a sheet closes instead of
    // reaching the title handler, which calls the listener.
    if (listener == null) {
      dismiss();
    }
  }

  @Override
  public int getTheme() {
    return 2131952081;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = RecyclerTextBinding.inflate(inflater, container, false);
    View root = binding.getRoot();
    return root;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    String stringSelectSemester;
    // The match is case-sensitive ("Semester 1" matches, "semester 1" does not) and picks string
    // 2131886676, otherwise 2131886646; an empty list makes grades.get(0) throw
    // IndexOutOfBoundsException.
    if (StringsKt.contains(grades.get(0).getName(), "Semester", false)) {
      stringSelectSemester = getString(2131886676);
    } else {
      stringSelectSemester = getString(2131886646);
    }
    binding.subtitleView.setText(stringSelectSemester);

    binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
    GradeAdapter adapter = new GradeAdapter(requireContext(), grades, this);
    binding.listView.setAdapter(adapter);

    binding.headerView.setOnClickListener(v -> dismiss());

    // If no row was tapped, the listener receives null.
    binding.titleView.setOnClickListener(v -> {
      listener.onGradeSelected(selectedGrade);
      dismiss();
    });
  }

  @Override
  public void onGradeChosen(GradesModel grade) {
    selectedGrade = grade;
  }
}
