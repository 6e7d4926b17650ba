/*
 * Opens a currency picker dialog for the input currency and, once a choice is made, returns focus
 * to the currency activity's input.
 */
package app.ui.click;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.dialog.CurrencyChangerFragment;
import kotlin.jvm.internal.Lambda;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;

import currencyconvert.CurrencyConvertViewModel;

// Opens the currency picker for the input currency.
public final class RecentInputCurrencyPicker extends Lambda implements Function0 {
    public final CurrencyActivity activity;

    public RecentInputCurrencyPicker(final CurrencyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final CurrencyActivity activity = this.activity;
        final CurrencyConvertViewModel viewModel = activity.getCurrencyViewModel();
        final CurrencyRefreshAction onPicked = new CurrencyRefreshAction(activity);
        // The key names the stored recent-input list the picker works with, and
        // CurrencyRefreshAction runs after a pick; the fragment tag is empty.
        new CurrencyChangerFragment("KEY_PREF_RECENT_CURRENCY_INPUT", viewModel, onPicked).show(activity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
