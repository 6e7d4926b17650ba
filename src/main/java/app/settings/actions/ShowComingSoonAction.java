package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import app.util.ToastHelper;
import Q8.m_2;
import P8.a_2;
import D8.q_2;

/**
 * Shows a "Coming soon" message.
 */

public final class ShowComingSoonAction extends m_2 implements a_2 {

    public final SettingActivity activity;

    public ShowComingSoonAction(SettingActivity instance) {
        super(0);
        activity = instance;
    }

    @Override
    public final Object d() {
        // A fixed literal, not a string resource, so the text follows no locale.
        ToastHelper.show(activity, "Coming soon");
        return q_2.a;
    }
}
