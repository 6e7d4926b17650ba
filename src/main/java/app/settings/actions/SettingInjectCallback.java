/*
 * Injects the activity once. The injected flag is set before the component is cast and inject
 * runs, so later calls do nothing even if that injection threw.
 */
package app.settings.actions;

import android.content.Context;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import e.b_2;

public final class SettingInjectCallback implements b_2 {
    public final InjectedSettingActivity activity;
    public SettingInjectCallback(InjectedSettingActivity activityImpl) {
        activity = activityImpl;
    }

    @Override
    public final void a(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SettingActivityInjector) activity.generatedComponent()).inject((SettingActivity) activity);
        }
    }
}
