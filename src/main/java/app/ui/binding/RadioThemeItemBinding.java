/*
 * Binds a list item whose ConstraintLayout root holds a title TextView and a themed radio button,
 * both found by id. There are no variables, so the pass requested by the constructor only clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.androidbase.custom_view.theme.RadioTintThemeButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioThemeItemBinding extends RadioThemeBaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // The title text goes to slot 1 and the radio button to slot 2; slot 0 holds the root.
    viewIdIndex.put(2131362941, 1);
    viewIdIndex.put(2131362673, 2);
  }

  public long dirtyFlags = -1L;

  public RadioThemeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, bindings(root));
  }

  private RadioThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // The base constructor takes the button first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, ((RadioTintThemeButton) _bindings[2]), ((TextView) _bindings[1]));
    ((ConstraintLayout) _bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private static Object[] bindings(View root) {
    // 3 slots cover the root plus the two indexed views.
    return ViewDataBinding.mapBindings(root,3,viewIdIndex);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flags is the whole pass.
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
