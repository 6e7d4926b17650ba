/*
 * No-argument callback that moves focus back to the input field of the currency activity; the
 * second output picker uses it after a pick.
 */
package app.ui.click;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;

// Called after a currency was picked in the second output picker.
public final class RecentOutputRefreshAction extends Lambda implements Function0 {
    public final CurrencyActivity activity;

    public RecentOutputRefreshAction(final CurrencyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.focusInput();
        return Unit.INSTANCE;
    }
}
