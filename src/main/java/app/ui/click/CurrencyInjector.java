package app.ui.click;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;

// Injects the dependencies of the currency screen.
public interface CurrencyInjector {
    /**
     * ContextAvailableListener calls this at most once for each activity instance.
     */
    public abstract void inject(final CurrencyActivity activity);
}
