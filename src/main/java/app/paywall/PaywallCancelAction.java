package app.paywall;

import core.Unit;

import app.activity.ActivityBase;
import app.util.compat.Lambda;

import functions.Function0;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

/**
 * Takes no arguments. It logs the purchase-cancel event and does nothing else.
 */
public final class PaywallCancelAction extends Lambda implements Function0 {

    public final PaywallActivity activity;

    public PaywallCancelAction(PaywallActivity paywallActivity) {
        super(0);
        activity = paywallActivity;
    }

    @Override
    public final Object invoke() {
        // Event name is the same one logged by PurchaseCancelAction.
        ActivityBase.logDebug(activity, "Paywall_Purchase_Cancel");
        return Unit.INSTANCE;
    }
}
