/*
 * Runs one of two deferred result deliveries, chosen by kind, which each constructor fixes. Kind 0
 * reports a failed IntentSender launch to the stored registry under the request code, with an
 * intent that carries the exception. Kind 1 calls c0 on the stored registration with the a and b
 * fields of the stored result and the code.
 */
package app.dispatch;

import android.content.Intent;
import android.content.IntentSender;

/**
 * Runnable that delivers a result; {@link #kind} selects which delivery runs.
 */
public final class ActivityResultRunnable implements Runnable {
    /**
     * 0 from the first constructor and 1 from the second; run treats any value other than 0 as
     * kind 1.
     */
    public final int kind;
    public final Object first;
    public final int code;
    public final Object second;

    public ActivityResultRunnable(j_2$e registry, int code, IntentSender.SendIntentException errorCode) {
        this.kind = 0;
        this.first = registry;
        this.code = code;
        this.second = errorCode;
    }

    /**
     * The argument order differs from the fields: the result goes to first and the registration
     * goes to second.
     */
    public ActivityResultRunnable(J0.g_2.a_2 activityResult, J0.g_2 reg, int i) {
        this.kind = 1;
        this.first = activityResult;
        this.second = reg;
        this.code = i;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Reports the failed intent-sender launch as a cancelled result
                f.d_2 registry = (j_2$e) first;
                final int requestCode = code;
                final IntentSender.SendIntentException exception = (IntentSender.SendIntentException) second;
                // Result code 0 is Activity.RESULT_CANCELED.
                registry.a(
                        requestCode,
                        0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                );
                return;

            // Also reached by any kind other than 0, so first and second must hold the kind 1
            // types.
            default:
                J0.g_2.a_2 target = (J0.g_2.a_2) first;
                J0.g_2 reg = (J0.g_2) second;
                reg.c0(target.a, target.b, code);
        }
    }
}
