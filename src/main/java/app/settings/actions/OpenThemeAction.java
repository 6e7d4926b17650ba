/*
 * Opens SelectThemeActivity from the settings screen. It builds an explicit Intent, runs it
 * through the shared ThemeIntentLauncher, then starts it with a null options bundle.
 */
package app.settings.actions;

import android.content.Intent;

import com.obrinex.androidbase.screen.setting.SettingActivity;
import com.obrinex.androidbase.screen.theme.SelectThemeActivity;

import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

public final class OpenThemeAction extends Lambda implements a_2 {
    public final SettingActivity activity;
    public OpenThemeAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        ThemeIntentLauncher themeIntentLauncher = ThemeIntentLauncher.instance;
        SettingActivity settingsActivity = activity;
        Intent intent = new Intent(settingsActivity, SelectThemeActivity.class);
        // The launcher runs before startActivity, so anything it set on the intent would be sent;
        // it adds nothing.
        themeIntentLauncher.b(intent);
        settingsActivity.startActivity(intent, null);
        return Unit.INSTANCE;
    }
}
