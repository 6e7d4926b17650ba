/*
 * Binds the calculator panel layout, which has no variables. The constructor maps the inflated
 * views into a 21-slot array, hands them to the base class and requests one bind pass. That pass
 * only clears the dirty flag, and after it hasPendingBindings reports false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CalculatorPanelBinding extends CalculatorPanelBaseBinding {
  /**
   * Maps layout view ids to their slots 1 to 20 in the array built by mapBindings; slot 0 holds
   * the root view.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public final FrameLayout rootFrame;

  static {
    viewIdIndex.put(2131361920, 1);
    viewIdIndex.put(2131362387, 2);
    viewIdIndex.put(2131362683, 3);
    viewIdIndex.put(2131362856, 4);
    viewIdIndex.put(2131362005, 5);
    viewIdIndex.put(2131362919, 6);
    viewIdIndex.put(2131362895, 7);
    viewIdIndex.put(2131362899, 8);
    viewIdIndex.put(2131362006, 9);
    viewIdIndex.put(2131362857, 10);
    viewIdIndex.put(2131362900, 11);
    viewIdIndex.put(2131362026, 12);
    viewIdIndex.put(2131362977, 13);
    viewIdIndex.put(2131362870, 14);
    viewIdIndex.put(2131362479, 15);
    viewIdIndex.put(2131362476, 16);
    viewIdIndex.put(2131362878, 17);
    viewIdIndex.put(2131362999, 18);
    viewIdIndex.put(2131362910, 19);
    viewIdIndex.put(2131362901, 20);
  }

  /**
   * Starts at -1 so a binding is pending before the constructor sets the single initial bit 0x1.
   */
  public long dirtyFlags = -1L;

  public CalculatorPanelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, bindings(root));
  }

  private CalculatorPanelBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // The casts follow the base constructor's parameters, not the slot numbers; for example slot
    // 12 becomes panelLayout and slot 18 becomes the divider view.
    super(bindingComponent, root, ((ConstraintLayout) _bindings[12]), ((ConstraintLayout) _bindings[5]), ((ConstraintLayout) _bindings[9]), ((AppCompatImageView) _bindings[2]), ((AppCompatTextView) _bindings[16]), ((Group) _bindings[15]), ((RecyclerView) _bindings[3]), ((AppCompatTextView) _bindings[14]), ((AppCompatTextView) _bindings[7]), ((AppCompatTextView) _bindings[8]), ((AppCompatTextView) _bindings[11]), ((AppCompatTextView) _bindings[20]), ((AppCompatTextView) _bindings[19]), ((AppCompatTextView) _bindings[6]), ((AppCompatTextView) _bindings[13]), ((View) _bindings[18]));
    // these views have no field, they are only checked for their type
    final ConstraintLayout layout = ((ConstraintLayout) _bindings[1]);
    final AppCompatTextView textView = ((AppCompatTextView) _bindings[4]);
    final AppCompatTextView secondTextView = ((AppCompatTextView) _bindings[10]);
    final AppCompatTextView thirdTextView = ((AppCompatTextView) _bindings[17]);
    // The root frame in slot 0 is the only view whose binding tag is cleared here.
    this.rootFrame = (FrameLayout) _bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private static Object[] bindings(View root) {
    // 21 slots cover the root at 0 plus the highest indexed slot, 20.
    return ViewDataBinding.mapBindings(root,21,viewIdIndex);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass only clears the flags.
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
    // No field is observed, so every change is reported as unhandled.
    return false;
  }
}
