/*
 * Binds a layout with a LinearLayout at slot 0 and two id-mapped views at slots 1 and 2, neither
 * kept in a field. It extends ViewBindingBase and has no variables; the constructor raises one
 * dirty bit and calls i(), and b() only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ImageTextColumnBindingImpl extends ViewBindingBase {

  /**
   * Two entries, so with slot 0 the array passed to f has three slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362435, 1);
    sViewsWithIds.put(2131362948, 2);
  }

  public ImageTextColumnBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.f(root, 3, sViewsWithIds));
  }

  private ImageTextColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(0, root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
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
        // True until b() has run at least once after construction.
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
    // No view is written here, so repeated calls only reset the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
