/*
 * Holds the context, the install referrer client and two lazily created values, Firebase Analytics
 * and a SharedPreferences instance, for the install flow. processReferrer turns a referrer query
 * string into a Bundle of key/value pairs, logs it as the Install_From_Cross analytics event and
 * closes the referrer client. Failures are reported to Crashlytics.
 */
package app.install;

import app.util.compat.Intrinsics;

import app.widget.PreferenceTask;
import app.widget.ViewFetchTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kt.Lazy;

public final class ReferrerHandler {
    public final Context context;
    /**
     * Not set by the constructor; it stays null until assigned elsewhere, and ReferrerCoroutine
     * does nothing while it is null.
     */
    public InstallReferrerClient referrerClient;

    public final Lazy<FirebaseAnalytics> firebaseAnalytics = new Lazy<>(new ViewFetchTask(3, this));
    public final Lazy<SharedPreferences> sharedPrefs = new Lazy<>(new PreferenceTask(2, this));

    public ReferrerHandler(Context context) {
        Intrinsics.checkNotNullParameter("context", context);

        this.context = context;
    }

    public static final void processReferrer(ReferrerHandler handler, String referrerUrl) {
        Throwable errorException = null;

        try {
            // Splitting on "&" with limit 0 keeps empty pieces. For example, "a=1&&b=2" gives
            // ["a=1", "", "b=2"].
            ArrayList params = (ArrayList) CollectionsKt.toMutableList((Collection) StringsKt.split(referrerUrl, new String[]{"&"}, false, 0));

            if (params.isEmpty()) {
                return;
            }

            Bundle bundle = new Bundle();

            Iterator it = params.iterator();

            while (it.hasNext()) {
                // A piece without "=" gives one element and is skipped; "utm_source=web" gives
                // [utm_source, web]. Only the first two parts are kept, so "k=a=b" stores k -> a.
                List list = StringsKt.split((String) it.next(), new String[]{"="}, false, 0);

                if (list.size() > 1) {
                    // Values are stored as they appear, without URL decoding, and a later
                    // duplicate key overwrites the earlier value.
                    bundle.putString((String) list.get(0), (String) list.get(1));
                }
            }

            // firebaseAnalytics is created here on first use; the event carries every pair
            // collected above.
            handler.firebaseAnalytics.getValue().logEvent("Install_From_Cross", bundle);

            InstallReferrerClient client = handler.referrerClient;

            if (client != null) {
                client.endConnection();
            }

        } catch (Throwable th) {
            errorException = th;
        }

        if (errorException != null) {
            // As in ReferrerCoroutine, only the throwable's text is kept in the recorded
            // exception.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Error convert referrer params: " + errorException));
        }
    }
}
