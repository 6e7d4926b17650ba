/*
 * Builds an ItemImageTextBinding by calling f with four slots and the id table, keeping slot 3 as
 * image and slots 1 and 2 as the two texts. It has no variables; the constructor raises one dirty
 * bit and calls i(), and b() only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemImageTextBindingImpl extends ItemImageTextBinding {

  /**
   * Three ids fill slots 1 to 3; slot 0 is the ConstraintLayout whose tag the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362929, 1);
    sViewsWithIds.put(2131362952, 2);
    sViewsWithIds.put(2131362439, 3);
  }

  public ItemImageTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.f(root, 4, sViewsWithIds));
  }

  private ItemImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The id mapped to slot 3 must be an AppCompatImageView and those mapped to 1 and 2
    // AppCompatTextViews, or these casts throw ClassCastException.
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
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
    // Clears the flags only; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
