/*
 * Opens a currency picker dialog for the first output currency, with the activity's currency view
 * model, and passes a callback that returns focus to the input.
 */
package app.ui.click;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.dialog.CurrencyChangerFragment;
import kotlin.jvm.internal.Lambda;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;

import currencyconvert.CurrencyConvertViewModel;

// Opens the currency picker for the first output currency.
public final class RecentOutputCurrencyPicker extends Lambda implements Function0 {
    public final CurrencyActivity activity;

    public RecentOutputCurrencyPicker(final CurrencyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final CurrencyActivity activity = this.activity;
        final CurrencyConvertViewModel viewModel = activity.getCurrencyViewModel();
        final RecentInputRefreshAction onPicked = new RecentInputRefreshAction(activity);
        // This picker uses the first-output key and RecentInputRefreshAction as its callback; the
        // fragment tag is empty.
        new CurrencyChangerFragment("KEY_PREF_RECENT_CURRENCY_OUTPUT1", viewModel, onPicked).show(activity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
