/*
 * Opens AboutActivity from the settings screen. It builds an explicit Intent, runs it through the
 * shared AboutIntentLauncher, then starts it with a null options bundle.
 */
package app.settings.actions;

import android.content.Intent;

import com.obrinex.androidbase.screen.about.AboutActivity;
import com.obrinex.androidbase.screen.setting.SettingActivity;

import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

public final class OpenAboutAction extends Lambda implements a_2 {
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
        // The launcher runs before startActivity, so anything it set on the intent would be sent;
        // it adds nothing.
        aboutIntentLauncher.b(intent);
        settingActivity.startActivity(intent, null);
        return Unit.INSTANCE;
    }
}
