/*
 * Hosts a native ad in a dialog. onCreate inflates the ad layout from the assigned activity, hands
 * an AdLoadedHandler to ActivityHelper.withApplication to fill it, and wires the body and
 * advertiser views to listeners that receive this dialog. Optional Function0 fields let callers
 * react to dismiss, to back press and, through AdInfoListener, to an ad reset; each is skipped
 * when null.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.activity.BaseDialog;

import app.ui.binding.AdNativeBinding;

import app.ui.widget2.DialogBackListener;
import app.ui.widget2.DialogDismissListener;

import app.util.compat.Intrinsics;

import app.util.ActivityHelper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;

public final class NativeAdDialog extends BaseDialog {
    public AdNativeBinding binding;
    public Activity activity;
    public Function0<Unit> onDismissCallback;
    public Function0<Unit> onBackCallback;
    public Function0<Unit> onShowCallback;
    public Function0<Unit> onResetCallback;

    public NativeAdDialog(Context context) {
        super(context);
    }

    @Override
    public final void dismiss() {
        // The callback runs before super.dismiss, so it sees the dialog still open; with no
        // callback the dialog just dismisses.
        Function0<Unit> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }

        super.dismiss();
    }

    @Override
    public final void onBackPressed() {
        // Back presses follow the same order: the callback first, then the base handling, which
        // cancels a cancelable dialog.
        Function0<Unit> callback = this.onBackCallback;
        if (callback != null) {
            callback.invoke();
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
        }

        if (attributes != null) {
            attributes.windowAnimations = 2131951932;
        }

        // activity must be assigned before the dialog is created, because both the layout inflater
        // and the application lookup use it.
        Activity activity = this.activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        AdNativeBinding inflated = (AdNativeBinding) ViewDataBinding.inflateInternal(inflater, 2131558511, null, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", inflated);
        this.binding = inflated;
        this.setContentView(inflated.mRoot);

        // This comes after binding is assigned because AdLoadedHandler writes into the binding's
        // views.
        ActivityHelper.withApplication(activity, new AdLoadedHandler(this));
        AdNativeBinding bodyBinding = this.binding;
        if (bodyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A tap on the ad body goes to a DialogDismissListener and a tap on the advertiser view to
        // a DialogBackListener, and both get this dialog.
        DialogDismissListener dismissListener = new DialogDismissListener(3, this);
        bodyBinding.body.setOnClickListener(dismissListener);
        AdNativeBinding advertiserBinding = this.binding;
        if (advertiserBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DialogBackListener backListener = new DialogBackListener(4, this);
        advertiserBinding.advertiserView.setOnClickListener(backListener);
    }

    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

}
