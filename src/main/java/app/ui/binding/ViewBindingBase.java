package app.ui.binding;

import android.view.View;

/**
 * Forwards the local field count, root and binding component unchanged.
 */
public abstract class ViewBindingBase extends d0.j_2 {

  public ViewBindingBase(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
