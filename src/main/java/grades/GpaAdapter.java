/*
 * Binds a list of GpaModel rows to RecyclerView rows with a grade label, a course-name input and a
 * credits field. Each view holder owns one CourseNameWatcher and one CreditsWatcher, which write
 * edits straight back into gpaList, so the list always reflects what the user typed. Setting
 * selectedPosition and then calling refresh marks every empty field of that row with a different
 * background and an animation. Row and icon taps go to listeners that capture the position at bind
 * time; row taps reach the RowClickListener passed in.
 */
package grades;

import app.listeners.ActionClickListener2;

import app.listeners.HolderClickListener;

import app.ui.binding.InputBaseBinding;

import app.ui.widget.ViewHelpersKt;

import kotlin.text.StringsKt;

import com.obrinex.androidbase.data.models.GpaModel;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GpaAdapter extends RecyclerView.Adapter<GpaAdapter.GpaViewHolder> {

  public interface RowClickListener {
    void onRowClicked(int position);
  }

  public final Context context;
  /**
   * The list passed in is kept by reference, so watcher writes are seen by whoever built the
   * adapter.
   */
  public final List<GpaModel> gpaList;
  public final RowClickListener listener;

  // Row shown with error highlighting, -1 for none.
  public int selectedPosition = -1;

  public GpaAdapter(Context context, ArrayList<GpaModel> gpaList,
                    RowClickListener listener) {
    super();
    this.context = context;
    this.gpaList = gpaList;
    this.listener = listener;
  }

  /**
   * The watchers are created once per holder and reused across every bind, which lets
   * onBindViewHolder detach and reattach the same instances.
   */
  public final class GpaViewHolder extends RecyclerView.ViewHolder {
    public final CourseNameWatcher nameWatcher;
    public final CreditsWatcher creditsWatcher;

    public GpaViewHolder(InputBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // Initialize watchers with 'this' (the ViewHolder)
      this.nameWatcher = new CourseNameWatcher(GpaAdapter.this, this);
      this.creditsWatcher = new CreditsWatcher(GpaAdapter.this, this);
    }

    public final InputBaseBinding binding;
  }

  @NonNull
  @Override
  public GpaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int ignored) {
    InputBaseBinding binding =
        InputBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new GpaViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull GpaViewHolder holder, int position) {
    GpaModel item = gpaList.get(position);
    InputBaseBinding binding = holder.binding;
    TextView label = binding.mLabel;
    label.setText(item.getGrades());
    // The label is dimmed ("#ADFFFFFF", alpha 0xAD of 0xFF) when the grade equals string
    // 2131886646, and opaque white otherwise.
    label.setTextColor(Color.parseColor(
        Objects.equals(item.getGrades(), context.getString(2131886646)) ?
            "#ADFFFFFF" : "#FFFFFF"));
    EditText editText = binding.mEditText;
    // Zero credits are shown as an empty field; CreditsWatcher turns empty text back into 0, so
    // the value survives a rebind unchanged.
    editText.setText(item.getCredits() == 0 ? "" : String.valueOf(item.getCredits()));
    editText.setOnFocusChangeListener(new EditTextFocusHider());
    AppCompatEditText input = binding.mInput;
    input.setText(item.getCourseName());
    input.setOnFocusChangeListener(new TextFocusHider());
    binding.mIcon.setOnClickListener(new HolderClickListener(this, position, 1));
    View root = binding.mRoot;
    // Only the row at selectedPosition is checked: each of the course input, the row (by its label
    // text) and the credits field gets background 2131230956 plus the exit animation when empty,
    // else 2131230955. Every other row gets 2131230955 on all three, clearing any marking left
    // from an earlier bind of a recycled holder.
    if (selectedPosition == position) {
      Log.i("TAG", "onBindViewHolder: isModeError = true");
      // The input was just filled from the model, so this tests the model's course name after
      // trimming; a name of only spaces counts as empty.
      if (Objects.equals(StringsKt.trim(String.valueOf(input.getText())).toString(), "")) {
        input.setBackgroundResource(2131230956);
        ViewHelpersKt.playExitAnimation(input);
      } else {
        input.setBackgroundResource(2131230955);
      }
      // The label counts as empty when it still shows the same string 2131886646 used for the
      // dimmed colour.
      if (Objects.equals(label.getText(), root.getContext().getString(2131886646))) {
        root.setBackgroundResource(2131230956);
        ViewHelpersKt.playExitAnimation(root);
      } else {
        root.setBackgroundResource(2131230955);
      }
      if (Objects.equals(StringsKt.trim(editText.getText().toString()).toString(), "")) {
        editText.setBackgroundResource(2131230956);
        ViewHelpersKt.playExitAnimation(editText);
      } else {
        editText.setBackgroundResource(2131230955);
      }
    } else {
      Log.e("TAG", "onBindViewHolder: isModeError = false");
      input.setBackgroundResource(2131230955);
      root.setBackgroundResource(2131230955);
      editText.setBackgroundResource(2131230955);
    }
    holder.itemView.setOnClickListener(new ActionClickListener2(6, this));
    // The position is fixed when the row is bound, so taps report the index from the latest bind.
    root.setOnClickListener(new GpaRowClickListener(this, position));
    // TextView keeps a list of watchers that allows duplicates, so removing first keeps exactly
    // one of each attached however often a holder is rebound.
    input.removeTextChangedListener(holder.nameWatcher);
    input.addTextChangedListener(holder.nameWatcher);
    editText.removeTextChangedListener(holder.creditsWatcher);
    editText.addTextChangedListener(holder.creditsWatcher);
  }

  @Override
  public int getItemCount() {
    return gpaList.size();
  }

  /** Redraws every row after the list or a row's values changed. */
  public void refresh() {
    notifyDataSetChanged();
  }
}
