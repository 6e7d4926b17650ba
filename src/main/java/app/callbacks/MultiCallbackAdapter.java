/*
 * Serves two unrelated roles, and the role decides what target must be. b treats target as a
 * billing Purchase, logs the acknowledge outcome and updates AdConfig. onApplyWindowInsets treats
 * target as an object that takes the status-bar top and navigation-bar bottom insets. Any one
 * instance only makes sense for one of the two methods.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.iap.AdConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiCallbackAdapter implements
        OnApplyWindowInsetsListener {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    public void b(BillingResult it) {
        Purchase purchase = (Purchase) target;
        // Response code 0 is the billing library's OK; every other code, cancellations included,
        // is logged as an error and fires the error callback.
        Log.d("AppIAPManager", (it.getResponseCode() == 0)
                ? ("acknowledge success: " + purchase.getOrderId())
                : ("acknowledge error: " + purchase.getOrderId()));
        if (it.getResponseCode() == 0) {
            // Purchased is stored before the success callback runs, so that callback already sees
            // the new state.
            AdConfig.INSTANCE.setPurchased(Boolean.TRUE);
            Function0<Unit> cb = AdConfig.INSTANCE.getOnAcknowledgeSuccess();
            if (cb != null) cb.invoke();
        } else {
            Function0<Unit> cb = AdConfig.INSTANCE.getOnAcknowledgeError();
            if (cb != null) cb.invoke();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        P8.p_2 fab = (P8.p_2) target;

        WindowInsetsCompat windowInsets = insets;
        // Type masks 1 and 2 are WindowInsetsCompat.Type.statusBars() and navigationBars().
        int statusBarTop = windowInsets.getInsets(1).top;
        int navBottom = windowInsets.getInsets(2).bottom;

        if (fab != null) {
            fab.t(statusBarTop, navBottom);
        }

        // Returning CONSUMED keeps these insets from being dispatched further to child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
