/*
 * Interface that generatedComponent is cast to so that a SettingActivity can be injected.
 */
package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

public interface SettingActivityInjector {
    void inject(SettingActivity instance);
}
