/*
 * Forwards its constructor arguments to ViewDataBinding and adds only a constant of 0.
 */
package app.ui.binding;

import android.view.View;

public abstract class SimpleViewBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public SimpleViewBindingBase(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
