package app.activity;

import app.dispatch.BackDispatcher;
import app.dispatch.BackPressedCallback;

import kotlin.jvm.internal.Lambda;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BindingBackCallback extends Lambda implements Function1 {
    public final BaseBottomSheet<ViewDataBinding> bindingRef;
    public final BackDispatcher onBackCallback;

    public BindingBackCallback(BaseBottomSheet<ViewDataBinding> bindingRef, BackDispatcher onBackCallback) {
        super(1);
        this.bindingRef = bindingRef;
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
