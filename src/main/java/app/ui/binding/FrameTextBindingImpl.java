/*
 * Creates a FrameTextBinding by calling f with five slots and the id table, then keeps slot 0 as
 * frame and slot 4 as text. It has no variables: the constructor raises one dirty bit and calls
 * i(), and b() clears that bit without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameTextBindingImpl extends FrameTextBinding {

  /**
   * Four ids fill slots 1 to 4; slots 1 to 3 end up in no field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362369, 1);
    sViewsWithIds.put(2131362856, 2);
    sViewsWithIds.put(2131362857, 3);
    sViewsWithIds.put(2131362879, 4);
  }

  public FrameTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.f(root, 5, sViewsWithIds));
  }

  private FrameTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0], (AppCompatTextView) bindings[4]);
    this.frame.setTag(null);
    k(root);
    // Mark everything dirty and schedule a rebind
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    i();
  }

  @Override
  public final boolean c() {
    // Reports true while any bit remains set.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
