package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import Q8.m_2;
import P8.a_2;
import D8.q_2;

public final class GoBackAction extends m_2 implements a_2 {
    public final SettingActivity activity;
    public GoBackAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        activity.onBackPressed();
        return q_2.a;
    }
}
