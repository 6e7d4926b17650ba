package app.paywall;

import core.Unit;

import app.activity.ActivityBase;
import app.util.compat.Lambda;

import functions.Function0;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

/**
 * Takes no arguments. It logs the same purchase-cancel event as PaywallCancelAction.
 */
public final class PurchaseCancelAction extends Lambda implements Function0 {

    public final PaywallActivity activity;

    public PurchaseCancelAction(PaywallActivity paywallActivity) {
        super(0);
        activity = paywallActivity;
    }

    @Override
    public final Object invoke() {
        ActivityBase.logDebug(activity, "Paywall_Purchase_Cancel");
        return Unit.INSTANCE;
    }
}
