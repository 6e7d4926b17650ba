package app.dispatch;

import N0.H_2;
import N0.I_2;
import N0.J_2;

import ads.AdListener;

import com.obrinex.ads.listapp.EcoListAppActivity;

import java.util.concurrent.Callable;

import listapp.ListAppAd;

import s7.h_2$a;

import utils.AppUtils;

/**
 * Runnable for several deferred actions; {@link #kind} selects which one runs
 * on {@link #target} with {@link #argument}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The observer is registered with x of the activity, pairing the dispatcher with
                // that activity.
                G.l_2 activity = (j_2) target;
                C_2 dispatcher = (C_2) argument;
                i_2 observer = new i_2(dispatcher, 0, activity);
                activity.x.a(observer);
                return;

            case 1:
                J0.g_2.a_2 entry = (J0.g_2.a_2) this.target;
                J0.g_2 reg = (J0.g_2) this.argument;
                reg.p(entry.a, entry.b);
                return;

            case 2:
                I_2 period = (I_2) target;
                U0.C_2 timeline = (U0.C_2) argument;

                // The new timeline is stored only while Z is null; otherwise a placeholder with an
                // unknown duration is used.
                if (period.Z == null) {
                    period.g0 = timeline;
                } else {
                    period.g0 = new U0.C_2.b_2(-9223372036854775807L);
                }

                // -9223372036854775807L marks an unknown duration.
                if (timeline.l() == -9223372036854775807L && period.h0 != -9223372036854775807L) {
                    period.g0 = new H_2(period, period.g0);
                }

                period.h0 = period.g0.l();
                // i0 is set only when n0 is false and the new duration is unknown; j0 then becomes
                // 7 instead of 1.
                period.i0 = !period.n0 && timeline.l() == -9223372036854775807L;
                period.j0 = period.i0 ? 7 : 1;
                ((J_2)period.N).v(period.h0, timeline.e(), period.i0);

                // x() runs only while d0 is false.
                if (!period.d0) {
                    period.x();
                }

                return;

            case 3:
                EcoListAppActivity.ActionHandler webInterface = (EcoListAppActivity.ActionHandler) target;
                String clickedUrl = (String) argument;
                ListAppAd listAppAds = webInterface.listAppAd;
                if (listAppAds != null) {
                    AdListener listener = listAppAds.listener;
                }

                // The URL is opened whether or not listAppAd is set.
                AppUtils.openUrl(webInterface.activity, clickedUrl);
                return;

            default:
                Callable callable = (Callable) target;
                s7.h_2.b_2 outer = (s7.h_2.b_2) argument;
                // A result goes to u and an Exception to v; an Error is not caught and leaves
                // run().
                try {
                    Object resultObj = callable.call();
                    ((h_2$a) outer).this$0.u(resultObj);
                } catch (Exception ex) {
                    ((h_2$a) outer).this$0.v(ex);
                }
                return;
        }
    }
}
