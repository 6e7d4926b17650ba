/*
 * Turns a no-argument Kotlin function call into a back press on the currency activity.
 */
package app.ui.click;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;

// Navigates back from the currency screen.
public final class CurrencyBackAction extends Lambda implements Function0 {
    public final CurrencyActivity activity;

    public CurrencyBackAction(final CurrencyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.onBackPressed();
        // Function0 has to return an object, so the Unit singleton is returned in place of a
        // result.
        return Unit.INSTANCE;
    }
}
