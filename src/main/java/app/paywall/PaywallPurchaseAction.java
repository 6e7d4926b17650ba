/*
 * Function0 callback that launches a PaywallPurchaseTask coroutine for the paywall activity and
 * returns Unit at once, without waiting for the task.
 */
package app.paywall;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaywallPurchaseAction extends Lambda<Unit> implements Function0<Unit> {

    public final PaywallActivity activity;

    public PaywallPurchaseAction(PaywallActivity paywallActivity) {
        super(0);
        activity = paywallActivity;
    }

    @Override
    public final Unit invoke() {
        PaywallActivity paywallActivity = activity;
        // Launching in the activity's lifecycle scope cancels the task when that lifecycle is
        // destroyed; the empty context keeps the scope's own dispatcher and DEFAULT start
        // schedules it immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(paywallActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaywallPurchaseTask(paywallActivity, null));
        return Unit.INSTANCE;
    }
}
