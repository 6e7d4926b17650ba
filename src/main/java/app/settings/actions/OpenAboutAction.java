package app.settings.actions;

import android.content.Intent;

import com.obrinex.androidbase.screen.about.AboutActivity;
import com.obrinex.androidbase.screen.setting.SettingActivity;

import Q8.m_2;
import P8.a_2;
import D8.q_2;

/**
 * Opens AboutActivity from the settings screen.
 */
public final class OpenAboutAction extends m_2 implements a_2 {
    public final SettingActivity activity;
    public OpenAboutAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        AboutIntentLauncher aboutIntentLauncher = AboutIntentLauncher.instance;
        SettingActivity settingActivity = activity;
        Intent intent = new Intent(settingActivity, AboutActivity.class);
        // The shared launcher configures the intent before starting it. It currently leaves the
        // intent unchanged.
        aboutIntentLauncher.b(intent);
        settingActivity.startActivity(intent, null);
        return q_2.a;
    }
}
