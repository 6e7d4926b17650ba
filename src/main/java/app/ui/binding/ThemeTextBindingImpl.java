/*
 * Builds a ThemeTextBinding by calling f with eight slots and the id table, keeping slots 3, 4, 6
 * and 7 as the themed view and three texts. It has no variables; the constructor raises dirty bit
 * 0x1 and calls i(), and b() only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.androidbase.custom_view.theme.TextThemeView;

public final class ThemeTextBindingImpl extends ThemeTextBinding {

  /**
   * Seven ids fill slots 1 to 7; slots 1, 2 and 5 end up in no field, and slot 0 is the
   * ConstraintLayout whose tag is cleared.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362348, 1);
    sViewsWithIds.put(2131362497, 2);
    sViewsWithIds.put(2131362942, 3);
    sViewsWithIds.put(2131362944, 4);
    sViewsWithIds.put(2131362494, 5);
    sViewsWithIds.put(2131362945, 6);
    sViewsWithIds.put(2131362947, 7);
  }

  public ThemeTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.f(root, 8, sViewsWithIds));
  }

  private ThemeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of the wrong type mapped to slot 3, 4, 6 or 7 makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, (TextThemeView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    k(root);
    // Mark everything dirty and schedule a rebind
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    i();
  }

  @Override
  public final boolean c() {
    synchronized(this) {
        // True from construction until b() zeroes the flags.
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
    // Resets the flags; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
