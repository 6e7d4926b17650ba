/*
 * Shows a new SettingsFragment on the activity's support fragment manager with an empty tag. A
 * ReloadSettingsAction is attached so the dialog can refresh the activity's decimal separator
 * text.
 */
package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import app.settings.SettingsFragment;
import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

public final class ShowDialogAction extends Lambda implements a_2 {
    public final SettingActivity activity;
    public ShowDialogAction(SettingActivity activityImpl) {
        super(0);
        activity = activityImpl;
    }

    @Override
    public final Object d() {
        SettingsFragment dialog = new SettingsFragment();
        // The callback is set before show, so it is already in place when the fragment is added.
        dialog.setCallback(new ReloadSettingsAction(activity));
        dialog.show(activity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
