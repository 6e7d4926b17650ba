/*
 * Binds a two-view layout whose ConstraintLayout root contains a FrameLayout found by id. There
 * are no variables, so the single bind pass requested by the constructor only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameConstraintItemBinding extends FrameConstraintBaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // The one view found by id goes to slot 1; mapBindings puts the root in slot 0.
    viewIdIndex.put(2131362490, 1);
  }

  public long dirtyFlags = -1L;

  public FrameConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, bindings(root));
  }

  private FrameConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // Slot 1 becomes frameLayout and the root in slot 0 becomes constraintRoot.
    super(bindingComponent, root, ((FrameLayout) _bindings[1]), ((ConstraintLayout) _bindings[0]));
    this.constraintRoot.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // One initial bit keeps hasPendingBindings true until the first pass runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private static Object[] bindings(View root) {
    return ViewDataBinding.mapBindings(root,2,viewIdIndex);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
