/*
 * Shows a full-screen dialog whose content is a data-bound layout inflated in onCreate from the
 * dialog's own context.
 */
package app.settings;

import app.activity.ActivityBase;
import app.activity.BaseDialog;

import app.ui.binding.SimpleViewBindingBase;

import app.util.compat.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;

public final class SimpleBindingDialog extends BaseDialog {

    public SimpleViewBindingBase binding;

    public SimpleBindingDialog(ActivityBase activityBase) {
        super(activityBase);
        // The activity reaches super before this check runs, since a constructor must call super
        // first.
        Intrinsics.checkNotNullParameter("activity", activityBase);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int state = SimpleViewBindingBase.DEFAULT_STATE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflated without a parent and not attached, so the root joins the window only through
        // setContentView.
        SimpleViewBindingBase simpleViewBindingBase = (SimpleViewBindingBase) ViewDataBinding.inflateInternal(inflater, 2131558515, null, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", simpleViewBindingBase);
        this.binding = simpleViewBindingBase;
        Window window = getWindow();
        if (window != null) {
            // -1 for both width and height is MATCH_PARENT, so the window fills the screen; it is
            // sized before the content view is attached.
            window.setLayout(-1, -1);
        }
        SimpleViewBindingBase simpleViewBindingBase2 = this.binding;
        if (simpleViewBindingBase2 != null) {
            setContentView(simpleViewBindingBase2.mRoot);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
