/*
 * Receives the result of connecting to the Play install referrer service. On success it launches
 * ReferrerCoroutine on the IO dispatcher to read and report the referrer. On codes 1 and 2 it
 * closes the connection, and other codes are ignored.
 */
package app.install;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient job;
    public final ReferrerHandler referrerHandler;

    public InstallReferrerListener(InstallReferrerClient referrerClient, ReferrerHandler referrerHandler) {
        this.job = referrerClient;
        this.referrerHandler = referrerHandler;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // Codes follow InstallReferrerResponse: 0 OK, 1 SERVICE_UNAVAILABLE and 2
        // FEATURE_NOT_SUPPORTED. Any other nonzero code, such as -1 SERVICE_DISCONNECTED or 3
        // DEVELOPER_ERROR, returns without further action.
        if (i != 0) {
            if (i == 1 || i == 2) {
                this.job.endConnection();
                return;
            }
            return;
        }
        // The coroutine reads its client from referrerHandler.referrerClient rather than this.job.
        // It runs in a new scope on the IO dispatcher, so the blocking referrer read stays off the
        // caller's thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferrerCoroutine(this.referrerHandler, null));
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
