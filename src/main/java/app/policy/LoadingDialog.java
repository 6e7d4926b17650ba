/*
 * Sets up a dialog whose window gets a transparent background and a layout inflated in the
 * constructor. This dialog is then handed to the click listeners of up to three views found in
 * that layout. show resizes the window after each base show, so the size follows the current
 * display width.
 */
package app.policy;

import app.ads.AdsBase;

import app.banner.PrimaryClickListener;
import app.banner.SecondaryClickListener;

import app.ui.widget2.ClickDispatcher;

import app.util.compat.Intrinsics;

import util.ImageUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

public final class LoadingDialog extends Dialog {

    public static final int INITIAL_STATE;
    public AdsBase callbacks;

    static {
        INITIAL_STATE = 0;
    }

    public LoadingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter("context", context);
        // getWindow can return null, so the feature request and background change happen only when
        // a window exists; requestFeature runs here because it has to come before setContentView.
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(1);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View inflate = LayoutInflater.from(context).inflate(2131558513, null);
        setContentView(inflate);
        Intrinsics.checkNotNull(inflate);
        // Each view lookup is null-checked, so a layout without one of these ids leaves that
        // listener unset instead of failing.
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(2131362422);
        if (appCompatImageView != null) {
            ImageUtils.setDrawable(appCompatImageView, 2131231219, null);
            appCompatImageView.setOnClickListener(new PrimaryClickListener(1, this));
        }
        View findViewById = inflate.findViewById(2131362858);
        if (findViewById != null) {
            findViewById.setOnClickListener(new SecondaryClickListener(1, this));
        }
        View findViewById2 = inflate.findViewById(2131362904);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new ClickDispatcher(2, this));
        }
    }

    @Override
    public final void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Width is 85% of the screen width, truncated to int: 1080 px gives 918 px. Height -2
            // is WRAP_CONTENT, so it follows the content.
            window.setLayout((int) (((float) getContext().getResources().getDisplayMetrics().widthPixels) * 0.85f), -2);
        }
    }
}
