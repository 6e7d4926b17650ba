package app.install;

import H9.l_2;

import com.google.android.gms.internal.measurement.b2_2;

import ha.B_2;
import ha.O_2;

public final class InstallReferrerListener implements Y2.b_2 {
    public final l_2 job;
    public final ReferrerHandler referrerHandler;

    public InstallReferrerListener(Y2.a_2 referrerClient, ReferrerHandler referrerHandler) {
        this.job = referrerClient;
        this.referrerHandler = referrerHandler;
    }

    /**
     * Code 0 starts ReferrerCoroutine on a new scope, codes 1 and 2 call b on the stored client,
     * and any other code is ignored.
     */
    @Override
    public final void a(int i) {
        if (i != 0) {
            if (i == 1 || i == 2) {
                this.job.b();
                return;
            }
            return;
        }
        b2_2.g(B_2.a(O_2.b), null, null, new ReferrerCoroutine(this.referrerHandler, null), 3);
    }
}
