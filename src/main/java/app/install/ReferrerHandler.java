package app.install;

import D8.j_2;
import D8.m_2;
import D8.q_2;

import E8.u_2;

import Q8.k_2;

import app.widget.PreferenceTask;
import app.widget.ViewFetchTask;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.V0_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import fa.r_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import t7.d_2;

/**
 * Turns a referrer query string into the parameters of an analytics event.
 */
public final class ReferrerHandler {
    public final Context context;
    public Y2.a_2 referrerClient;

    public final m_2 firebaseAnalytics = new m_2<>(new ViewFetchTask(3, this));
    public final m_2 sharedPrefs = new m_2<>(new PreferenceTask(2, this));

    public ReferrerHandler(Context context) {
        k_2.e("context", context);

        this.context = context;
    }

    /**
     * Splits on "&" and then on "=". Pieces with fewer than two parts are dropped, and only parts
     * 0 and 1 are used. For example, "a=1&b" yields a -> 1.
     */
    public static final void processReferrer(ReferrerHandler handler, String referrerUrl) {
        Object result;

        try {
            ArrayList params = u_2.s0((Collection) r_2.i0(referrerUrl, new String[]{"&"}));

            // An empty split returns early, so in that case the client is not released.
            if (params.isEmpty()) {
                return;
            }

            Bundle bundle = new Bundle();

            Iterator it = params.iterator();

            while (it.hasNext()) {
                List list = r_2.i0((String) it.next(), new String[]{"="});

                if (list.size() > 1) {
                    bundle.putString((String) list.get(0), (String) list.get(1));
                }
            }

            z0_2 measurement = ((FirebaseAnalytics) handler.firebaseAnalytics.getValue()).a;

            measurement.getClass();

            measurement.f(new V0_2(measurement, null, "Install_From_Cross", bundle, false));

            // b is called on the client only after the event is logged. An exception earlier
            // leaves the client untouched.
            Y2.a_2 client = handler.referrerClient;

            if (client != null) {
                client.b();
            }

            result = q_2.a;
        } catch (Throwable th) {
            result = D8.k_2.a(th);
        }

        // Failures go to t7.d_2 with the text prefixed and are never rethrown to the caller.
        Throwable errorException = j_2.a(result);
        if (errorException != null) {
            d_2.a().b(new Throwable("Error convert referrer params: " + errorException));
        }
    }
}
