/*
 * Zero-argument callback that forwards to the held SettingActivity's onBackPressed and returns
 * Unit.INSTANCE to satisfy a_2.
 */
package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

public final class GoBackAction extends Lambda implements a_2 {
    public final SettingActivity activity;
    public GoBackAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
