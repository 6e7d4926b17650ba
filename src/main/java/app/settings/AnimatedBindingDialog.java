/*
 * Shows a dialog whose content is a data-bound layout, with a window animation style set in
 * onCreate and a click listener on the binding's text view that receives this dialog. The public
 * activity field must be assigned before the dialog is created, because the layout inflater is
 * taken from it rather than from the dialog's own context.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;

import app.activity.BaseDialog;

import app.ui.binding.FrameTextBinding;

import app.ads.handlers.SwitchClickListener;

import app.util.compat.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class AnimatedBindingDialog extends BaseDialog {

    public Activity activity;
    public FrameTextBinding binding;

    public AnimatedBindingDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
        }

        // Attributes stay null when the dialog has no window, and the animation is then skipped.
        if (attributes != null) {
            attributes.windowAnimations = 2131951932;
        }

        LayoutInflater inflater = LayoutInflater.from(this.activity);
        int state = FrameTextBinding.DEFAULT_STATE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated with no parent and attachToParent false, so the root is attached only by
        // setContentView below.
        FrameTextBinding inflated = (FrameTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, null, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", inflated);
        this.binding = inflated;
        this.setContentView(inflated.mRoot);
        SwitchClickListener listener;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            listener = new SwitchClickListener(4, this);
            this.binding.text.setOnClickListener(listener);
        }
    }

    public static final int NO_STYLE;

    static {
        NO_STYLE = 0;
    }

}
