/*
 * Function0 callback that logs the Paywall_Purchase_Cancel debug event through
 * ActivityBase.logDebug for the paywall activity and returns Unit.
 */
package app.paywall;

import kotlin.Unit;

import app.activity.ActivityBase;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

public final class PaywallCancelAction extends Lambda<Unit> implements Function0<Unit> {

    public final PaywallActivity activity;

    public PaywallCancelAction(PaywallActivity paywallActivity) {
        super(0);
        activity = paywallActivity;
    }

    @Override
    public final Unit invoke() {
        ActivityBase.logDebug(activity, "Paywall_Purchase_Cancel");
        return Unit.INSTANCE;
    }
}
