package app.paywall;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine PaywallPurchaseAction starts once the subscription is bought and acknowledged:
 * the paywall closes the way its back press closes it (to the main screen when it came from
 * onboarding).
 */
final class PaywallPurchaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    final PaywallActivity activity;

    PaywallPurchaseTask(PaywallActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PaywallPurchaseTask(activity, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((PaywallPurchaseTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
