/*
 * Function0 callback that records the Paywall_Purchase_Cancel debug event for the paywall activity
 * through ActivityBase.logDebug.
 */
package app.paywall;

import kotlin.Unit;

import app.activity.ActivityBase;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

public final class PurchaseCancelAction extends Lambda<Unit> implements Function0<Unit> {

    public final PaywallActivity activity;

    public PurchaseCancelAction(PaywallActivity paywallActivity) {
        super(0);
        activity = paywallActivity;
    }

    @Override
    public final Unit invoke() {
        // Logs only and returns Unit, so it keeps no state and triggers no further purchase work.
        ActivityBase.logDebug(activity, "Paywall_Purchase_Cancel");
        return Unit.INSTANCE;
    }
}
