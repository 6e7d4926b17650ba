/*
 * Starts PaywallActivity from the held SettingActivity with an explicit intent and no extras, then
 * returns Unit.INSTANCE.
 */
package app.settings.actions;

import android.content.Intent;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import com.obrinex.androidbase.screen.setting.SettingActivity;

import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

/**
 * Opens PaywallActivity.
 */

public final class OpenPaywallAction extends Lambda implements a_2 {

    public final SettingActivity activity;

    public OpenPaywallAction(SettingActivity instance) {
        super(0);
        activity = instance;
    }

    @Override
    public final Object d() {
        SettingActivity settingActivity = activity;
        // Unlike the about and theme actions, no launcher configures this intent, and the
        // one-argument startActivity is used.
        Intent intent = new Intent(settingActivity, PaywallActivity.class);
        settingActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
