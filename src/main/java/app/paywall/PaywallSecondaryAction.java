package app.paywall;

import core.Unit;

import app.util.compat.Lambda;

import coroutines.Scopes;

import functions.Function0;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import com.google.android.gms.internal.measurement.b2_2;

/**
 * Takes no arguments. It hands a PaywallSecondaryTask to the activity's lifecycle scope.
 */
public final class PaywallSecondaryAction extends Lambda implements Function0 {

    public final PaywallActivity activity;

    public PaywallSecondaryAction(PaywallActivity paywallActivity) {
        super(0);
        activity = paywallActivity;
    }

    @Override
    public final Object invoke() {
        PaywallActivity paywallActivity = activity;
        // The task is tied to the activity's lifecycle scope, matching PaywallPurchaseAction.
        b2_2.g(Scopes.lifecycleScope(paywallActivity), null, null, new PaywallSecondaryTask(paywallActivity, null), 3);
        return Unit.INSTANCE;
    }
}
