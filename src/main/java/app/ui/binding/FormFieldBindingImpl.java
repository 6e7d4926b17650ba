/*
 * Binds an InputHealthType to the form field's title text. setHealthType stores the value, raises
 * dirty bit 0x1 and calls i(); b() later copies and clears the flags, reads the stored type and
 * writes its title to titleText. The constructor raises bit 0x2, and b() tests the mask 0x3, so
 * both the first pass and any later setHealthType call write the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.obrinex.androidbase.custom_view.theme.EditTextThemeView;
import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;
import com.obrinex.androidbase.type.InputHealthType;

public final class FormFieldBindingImpl extends FormFieldBinding {

  /**
   * Four ids fill slots 2 to 5; slots 0 and 1 have no entry but are still read by the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362219, 2);
    sViewsWithIds.put(2131362921, 3);
    sViewsWithIds.put(2131361953, 4);
    sViewsWithIds.put(2131361963, 5);
  }

  public FormFieldBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.f(root, 6, sViewsWithIds));
  }

  private FormFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Position matters: slot 4 becomes button, 5 backgroundView, 2 editField, 1 titleText and 3
    // hintText.
    super(bindingComponent, root, (AppCompatButton) bindings[4], (TextThemeBackgroundView) bindings[5], (EditTextThemeView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    k(root);
    // Mark everything dirty and schedule a rebind
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    i();
  }

  @Override
  public final boolean c() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean g(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void b() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setHealthType during the view update raises a
      // fresh bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InputHealthType healthType = mHealthType;
    int inputHealthTypeTitle = 0;

    // Example: after construction the flags are 0x2, after setHealthType they include 0x1; 0x2 &
    // 0x3 and 0x1 & 0x3 are both nonzero, so either path reaches the title update.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null type leaves inputHealthTypeTitle at 0, and that 0 is still passed to setText.
        if(healthType != null) {
            inputHealthTypeTitle = healthType.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // setText(int) takes the value as a string resource id.
        this.titleText.setText(inputHealthTypeTitle);
    }
  }

  @Override
  public final void setHealthType(@Nullable InputHealthType healthType) {
    this.mHealthType = healthType;
    synchronized(this) {
        // OR rather than assignment keeps the constructor's 0x2 bit if b() has not run yet.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with property id 18 before scheduling the update.
    notifyPropertyChanged(18);
    i();
  }
}
