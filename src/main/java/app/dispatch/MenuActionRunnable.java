package app.dispatch;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.androidbase.screen.converter.ConverterActivity;

import utils.AppUtils;

/**
 * Runnable for several deferred actions; {@link #kind} selects which one runs
 * on {@link #target}.
 */
public final class MenuActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MenuActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                s_2.b((s_2) target);
                return;

            case 1:
                Toolbar.f_2 presenter = ((Toolbar) target).v0;
                androidx.appcompat.view.menu.h_2 item;
                // Only an expanded item is collapsed; a null presenter or null item does nothing.
                if (presenter == null) {
                    item = null;
                } else {
                    item = presenter.y;
                }

                if (item != null) {
                    item.collapseActionView();
                    return;
                }

                return;

            case 2:
                androidx.lifecycle.J_2 j = (androidx.lifecycle.J_2) target;
                androidx.lifecycle.J_2 j2 = androidx.lifecycle.J_2.P;
                // ON_PAUSE is sent first because it sets J; ON_STOP needs J, so in one run a stop
                // always follows a pause, either now or from an earlier run.
                if (j.y == 0) {
                    j.J = true;
                    j.M.f(androidx.lifecycle.n_2.a_2.ON_PAUSE);
                }
                if (j.x == 0 && j.J) {
                    j.M.f(androidx.lifecycle.n_2.a_2.ON_STOP);
                    // K is set only after ON_STOP has been sent.
                    j.K = true;
                }
                return;

            case 3:
                ((B1.t_2) target).m.start();
                return;

            case 4:
                H3.b_2 fullScreenAds = ((K3.d_2) target).K;
                // With no K set, nothing runs.
                if (fullScreenAds != null) {
                    fullScreenAds.a();
                }

                return;

            case 5:
                EcoListAppActivity.ActionHandler webInterface = (EcoListAppActivity.ActionHandler) target;
                AppUtils.openUrl(webInterface.activity, "https://policy.vendor.example/inhouse-ads");
                return;

            default:
                com.obrinex.androidbase.screen.main.MainActivity mainActivity = (com.obrinex.androidbase.screen.main.MainActivity) target;
                // The activity is started with no options bundle.
                Intent push = new Intent(mainActivity, ConverterActivity.class);
                D8.q_2 unit = kotlin.Unit.INSTANCE;
                mainActivity.startActivity(push, (android.os.Bundle)null);
                return;
        }
    }
}
