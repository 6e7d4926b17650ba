package app.settings.actions;

import android.content.Intent;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import com.obrinex.androidbase.screen.setting.SettingActivity;

import Q8.m_2;
import P8.a_2;
import D8.q_2;

/**
 * Opens PaywallActivity.
 */

public final class OpenPaywallAction extends m_2 implements a_2 {

    public final SettingActivity activity;

    public OpenPaywallAction(SettingActivity instance) {
        super(0);
        activity = instance;
    }

    /**
     * Starts PaywallActivity with a plain explicit intent. Unlike About and Theme, there is no
     * launcher and no options bundle.
     */
    @Override
    public final Object d() {
        SettingActivity settingActivity = activity;
        Intent intent = new Intent(settingActivity, PaywallActivity.class);
        settingActivity.startActivity(intent);
        return q_2.a;
    }
}
