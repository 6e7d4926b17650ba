package app.ui.binding;

import android.view.View;

import d0.j_2;

public abstract class ViewBindingBase2 extends j_2 {
    public ViewBindingBase2(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}
