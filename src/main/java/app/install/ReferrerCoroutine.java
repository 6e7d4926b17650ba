package app.install;

import D8.j_2;
import D8.k_2;
import D8.q_2;

import H8.d_2;

import J8.e_2;
import J8.i_2;

import P8.p_2;

import android.content.SharedPreferences;
import android.os.Bundle;

import fa.r_2;

import ha.A_2;

/**
 * This coroutine body is started by InstallReferrerListener after setup reports code 0.
 */
@e_2(c = "com.obrinex.appinstall.AppInstall$start$1$1$onInstallReferrerSetupFinished$1", f = "AppInstall.kt", l = {}, m = "invokeSuspend")
public final class ReferrerCoroutine extends i_2 implements p_2 {
    public Object coroutineScope;
    public final ReferrerHandler referrerHandler;

    public ReferrerCoroutine(ReferrerHandler referrerHandler, d_2<? super ReferrerCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.referrerHandler = referrerHandler;
    }

    @Override
    public final d_2<q_2> j(Object obj, d_2<?> continuation) {
        // Each start gets a fresh instance holding its own scope, so no state carries over between
        // runs.
        ReferrerCoroutine coroutine = new ReferrerCoroutine(this.referrerHandler, (d_2) continuation);
        coroutine.coroutineScope = obj;
        return (d_2<q_2>) (d_2) coroutine;
    }

    @Override
    public final Object t(Object obj, Object obj2) {
        return ((ReferrerCoroutine) (Object) j(
            (A_2) obj,
            (d_2) obj2
        )).p(q_2.a);
    }

    @Override
    public final Object p(Object obj) {
        I8.a_2 suspended = I8.a_2.COROUTINE_SUSPENDED;

        k_2.b(obj);

        A_2 scope = (A_2) this.coroutineScope;

        ReferrerHandler handler = this.referrerHandler;

        Y2.a_2 client = handler.referrerClient;

        // With a null client nothing is read and the coroutine simply completes.
        if (client != null) {
            Object result;

            // Any exception, including a null Bundle, is captured as the result and logged instead
            // of being rethrown.
            try {
                if (client.f()) {
                    Bundle data = (Bundle) client.e().y;

                    String installReferrer = data.getString("install_referrer");
                    // Null or empty referrers, and any that fail one of the five utm checks, are
                    // skipped without writing the flag.
                    if (installReferrer != null && installReferrer.length() != 0 && r_2.O(installReferrer, "utm_source", false) && r_2.O(installReferrer, "utm_term", false) && r_2.O(installReferrer, "utm_content", false) && r_2.O(installReferrer, "utm_campaign", false) && r_2.O(installReferrer, "utm_source_platform", false)) {
                        ((SharedPreferences) handler.sharedPrefs.getValue())
                                .edit()
                                .putBoolean("key_install_referrer_posted", true)
                                .apply();

                        ReferrerHandler.processReferrer(handler, installReferrer);
                    }
                }

                result = q_2.a;
            } catch (Throwable th) {
                result = k_2.a(th);
            }

            // A failure is sent to t7.d_2 with the text prefixed. The coroutine still completes
            // normally either way.
            Throwable errorException = j_2.a(result);
            if (errorException != null) {
                t7.d_2.a().b(new Throwable("Error get referrer url: " + errorException));
            }
        }

        return q_2.a;
    }
}
