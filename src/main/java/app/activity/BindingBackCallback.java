package app.activity;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BindingBackCallback extends Lambda implements Function1 {
    public final BaseBottomSheet<?> bindingRef;
    public final OnBackPressedDispatcher onBackCallback;

    public BindingBackCallback(BaseBottomSheet<?> bindingRef, OnBackPressedDispatcher onBackCallback) {
        super(1);
        this.bindingRef = bindingRef;
        this.onBackCallback = onBackCallback;
    }
    /**
     * Acts only while enabled. Disabling and removing the callback before forwarding makes the
     * forward happen once.
     */
    public final void invoke(OnBackPressedCallback $this$null) {
        if ($this$null.isEnabled()) {
            $this$null.setEnabled(false);

            $this$null.remove();
            this.onBackCallback.onBackPressed();
        }
    }

    /**
     * Untyped entry point; any argument that is not an OnBackPressedCallback makes the cast throw.
     */
    public Object invoke(Object callback) {

        this.invoke((OnBackPressedCallback) callback);
        return Unit.INSTANCE;
    }
}
