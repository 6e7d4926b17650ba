package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import Q8.m_2;
import P8.a_2;
import D8.q_2;

public final class ReloadSettingsAction extends m_2 implements a_2 {
    public final SettingActivity activity;

    public ReloadSettingsAction(SettingActivity instance) {
        super(0);
        activity = instance;
    }

    /**
     * Refreshes the decimal separator text after the settings dialog changes it.
     */
    @Override
    public final Object d() {
        int i = SettingActivity.companionValue;
        activity.updateDecimalSeparatorText();
        return q_2.a;
    }
}
