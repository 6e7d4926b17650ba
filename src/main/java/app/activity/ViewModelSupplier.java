/*
 * Single stateless supplier that builds a new NavigationState on each invoke; ActivityBase passes
 * it to Lazy for its viewModel.
 */
package app.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import state.NavigationState;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public static final ViewModelSupplier INSTANCE = new ViewModelSupplier(0);

    public ViewModelSupplier(int arity) {
        super(arity);
    }

    public final Object invoke() {
        return new NavigationState();
    }
}
