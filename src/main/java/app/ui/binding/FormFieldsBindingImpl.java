/*
 * Binds a layout whose LinearLayout at slot 0 is the only view it touches; the five id-mapped
 * views in slots 1 to 5 are kept in no field. It extends ViewBindingBase and has no variables, and
 * b() only clears the flags, so it never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class FormFieldsBindingImpl extends ViewBindingBase {

  /**
   * Maps five ids to slots 1 to 5 of the six-slot array passed to f; only slot 0 is read
   * afterwards.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362912, 1);
    sViewsWithIds.put(2131362223, 2);
    sViewsWithIds.put(2131362933, 3);
    sViewsWithIds.put(2131361984, 4);
    sViewsWithIds.put(2131361993, 5);
  }

  public FormFieldsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.f(root, 6, sViewsWithIds));
  }

  private FormFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // True from construction until b() zeroes the flags.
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
