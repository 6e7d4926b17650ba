/*
 * Zero-argument callback that passes the held activity and a fixed English text to
 * ToastHelper.show, then returns Unit.INSTANCE.
 */
package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import app.util.ToastHelper;
import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

/**
 * Shows a "Coming soon" message.
 */

public final class ShowComingSoonAction extends Lambda implements a_2 {

    public final SettingActivity activity;

    public ShowComingSoonAction(SettingActivity instance) {
        super(0);
        activity = instance;
    }

    @Override
    public final Object d() {
        ToastHelper.show(activity, "Coming soon");
        return Unit.INSTANCE;
    }
}
