/*
 * Coroutine body, launched by InstallReferrerListener, that reads the install referrer string
 * once. When the string carries all five UTM keys, it records that in preferences and hands the
 * string to ReferrerHandler.processReferrer. The client is taken from the handler and closed in a
 * finally block whatever the outcome, and any throwable goes to Crashlytics instead of
 * propagating. The body never suspends, so invoke runs it in one pass.
 */
package app.install;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;
import android.os.Bundle;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.appinstall.AppInstall$start$1$1$onInstallReferrerSetupFinished$1", f = "AppInstall.kt", l = {}, m = "invokeSuspend")
public final class ReferrerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final ReferrerHandler referrerHandler;

    public ReferrerCoroutine(ReferrerHandler referrerHandler, Continuation<? super ReferrerCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.referrerHandler = referrerHandler;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that carries the scope passed in.
        ReferrerCoroutine coroutine = new ReferrerCoroutine(this.referrerHandler, (Continuation) continuation);
        coroutine.coroutineScope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReferrerCoroutine) (Object) create(
            (CoroutineScope) obj,
            (Continuation) obj2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope) this.coroutineScope;

        ReferrerHandler handler = this.referrerHandler;

        InstallReferrerClient client = handler.referrerClient;

        // A null client means no connection was stored in the handler, so nothing is read or
        // reported.
        if (client != null) {
            Throwable errorException = null;

            try {
                if (client.isReady()) {
                    ReferrerDetails data = client.getInstallReferrer();

                    String installReferrer = data.getInstallReferrer();
                    // Matching is case-sensitive and by substring. Because utm_source is a prefix
                    // of utm_source_platform, a referrer containing only utm_source_platform=x,
                    // utm_term, utm_content and utm_campaign still passes the utm_source check.
                    if (installReferrer != null && installReferrer.length() != 0 && StringsKt.contains(installReferrer, "utm_source", false) && StringsKt.contains(installReferrer, "utm_term", false) && StringsKt.contains(installReferrer, "utm_content", false) && StringsKt.contains(installReferrer, "utm_campaign", false) && StringsKt.contains(installReferrer, "utm_source_platform", false)) {
                        ((SharedPreferences) handler.sharedPrefs.getValue())
                                .edit()
                                .putBoolean("key_install_referrer_posted", true)
                                .apply();

                        // Runs after the key_install_referrer_posted flag is queued with apply(),
                        // so the flag stays set even if parsing or logging fails.
                        ReferrerHandler.processReferrer(handler, installReferrer);
                    }
                }

            } catch (Throwable th) {
                // Catches failures from isReady, getInstallReferrer and the preference write;
                // processReferrer catches its own.
                errorException = th;
            } finally {
                // Runs in every case. processReferrer also calls endConnection on this same client
                // when it finishes without error.
                client.endConnection();
            }

            if (errorException != null) {
                // Only the text of the caught throwable is kept, inside a new Throwable, so its
                // original stack trace is not recorded.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Error get referrer url: " + errorException));
            }
        }

        return Unit.INSTANCE;
    }
}
