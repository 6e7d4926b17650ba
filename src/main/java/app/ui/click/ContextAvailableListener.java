/*
 * Runs dependency injection for the currency activity the first time its context becomes
 * available, using the injected flag stored on the activity so later calls do nothing.
 */
package app.ui.click;

import android.content.Context;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, as soon as its context is available.
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableCurrencyActivity holder;

    public ContextAvailableListener(final InjectableCurrencyActivity holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        // The flag is set before inject runs, so a repeated callback cannot inject the same
        // activity twice.
        if (!this.holder.injected) {
            this.holder.injected = true;
            ((CurrencyInjector) this.holder.generatedComponent()).inject((CurrencyActivity) this.holder);
        }
    }
}
