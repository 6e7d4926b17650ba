/*
 * Deferred task where kind picks both the target type and the result. Kind 0 finds a TextView in
 * an ImageTitleAdView, kind 1 finishes an EcoRewardActivity, and other kinds open the "AppInstall"
 * preferences of a ReferrerHandler's context.
 */
package app.widget;

import android.widget.TextView;

import com.obrinex.ads.reward.EcoRewardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.install.ReferrerHandler;

public final class PreferenceTask implements Function0 {
    public final int kind;
    public final Object target;

    public PreferenceTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return (TextView) ((ImageTitleAdView) target).findViewById(2131362912);
            case 1:
                int i = EcoRewardActivity.DEFAULT_VALUE;
                ((EcoRewardActivity) target).finish();
                return Unit.INSTANCE;
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                return ((ReferrerHandler) target).context.getSharedPreferences("AppInstall", 0);
        }
    }
}
