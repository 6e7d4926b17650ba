/*
 * Forwards its constructor arguments unchanged to ViewDataBinding; FormFieldsBindingImpl and
 * ImageTextColumnBindingImpl extend it.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {

  public ViewBindingBase(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
