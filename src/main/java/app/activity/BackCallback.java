package app.activity;

import app.dispatch.BackDispatcher;
import app.dispatch.BackPressedCallback;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import viewbinding.Binding;

public final class BackCallback extends Lambda implements Function1 {
    public final BaseViewBindingFragment<Binding> viewModelRef;
    public final BackDispatcher onBackCallback;

    public BackCallback(BaseViewBindingFragment<Binding> viewModelRef, BackDispatcher onBackCallback) {
        super(1);
        this.viewModelRef = viewModelRef;
        this.onBackCallback = onBackCallback;
    }
    /**
     * Acts only while enabled. Disabling and removing the callback before forwarding makes the
     * forward happen once. The change hook is called because enabled is written directly.
     */
    public final void invoke(BackPressedCallback $this$null) {
        if ($this$null.enabled) {
            $this$null.enabled = false;
            Function0<Unit> enabledChangedCallback = $this$null.enabledChangedCallback;
            if (enabledChangedCallback != null) {
                enabledChangedCallback.invoke();
            }

            $this$null.remove();
            this.onBackCallback.onBackPressed();
        }
    }

    /**
     * Untyped entry point; any argument that is not a BackPressedCallback makes the cast throw.
     */
    public Object invoke(Object callback) {

        this.invoke((BackPressedCallback) callback);
        return Unit.INSTANCE;
    }
}
