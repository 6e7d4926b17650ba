/*
 * Click handler, written as a one-argument function, that opens a currency picker dialog for the
 * second output currency and then returns focus to the input.
 */
package app.ui.click;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.dialog.CurrencyChangerFragment;
import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;

import currencyconvert.CurrencyConvertViewModel;

// Opens the currency picker for the second output currency when its view is clicked.
public final class RecentOutputTwoClickAction extends Lambda implements Function1 {
    public final CurrencyActivity activity;

    public RecentOutputTwoClickAction(final CurrencyActivity activity) {
        // Arity 1 matches invoke taking the clicked view as its single argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object view) {
        // The argument has to be a View; any other type fails this cast before the dialog is
        // built.
        Intrinsics.checkNotNullParameter("it", (View) view);
        final CurrencyActivity activity = this.activity;
        final CurrencyConvertViewModel viewModel = activity.getCurrencyViewModel();
        final RecentOutputRefreshAction onPicked = new RecentOutputRefreshAction(activity);
        // This picker uses the second-output key and RecentOutputRefreshAction as its callback;
        // the fragment tag is empty.
        new CurrencyChangerFragment("KEY_PREF_RECENT_CURRENCY_OUTPUT2", viewModel, onPicked).show(activity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
