/*
 * Context-available listener that runs the paywall injection step at most once for its host
 * activity.
 */
package app.paywall;

import android.content.Context;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaywallInjector implements OnContextAvailableListener {
    public final InjectableActivity host;

    public PaywallInjector(InjectableActivity mainActivityAbstract) {
        host = mainActivityAbstract;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity host0 = host;
        // The flag is set before the component is fetched, so repeated context callbacks skip this
        // block; the host must be a PaywallActivity or the cast throws.
        if (!host0.injected) {
            host0.injected = true;
            PaywallActivityInjector component = (PaywallActivityInjector) host0.generatedComponent();
            PaywallActivity activity = (PaywallActivity) host0;
            component.getClass();
        }
    }
}
