/*
 * Adds nothing to ViewDataBinding; its constructor passes its three arguments straight through.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
    public ViewBindingBase2(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}
