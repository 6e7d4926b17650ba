/*
 * Callback given to the settings dialog; when invoked, it refreshes the activity's decimal
 * separator text and returns Unit.INSTANCE.
 */
package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

public final class ReloadSettingsAction extends Lambda implements a_2 {
    public final SettingActivity activity;

    public ReloadSettingsAction(SettingActivity instance) {
        super(0);
        activity = instance;
    }

    @Override
    public final Object d() {
        int i = SettingActivity.companionValue;
        activity.updateDecimalSeparatorText();
        return Unit.INSTANCE;
    }
}
