/*
 * Forwards a tap on a currency row to the adapter's onItemClick, passing the currency captured
 * when the row was bound.
 */
package app.history.ui;

import app.util.compat.Intrinsics;

import android.view.View;

import com.obrinex.androidbase.model.CurrencyModel;

public final class CurrencyClickListener implements View.OnClickListener {
    public final CurrencyAdapter adapter;
    public final CurrencyModel currency;

    public CurrencyClickListener(CurrencyAdapter currencyAdapter, CurrencyModel currencyModel) {
        this.adapter = currencyAdapter;
        this.currency = currencyModel;
    }

    @Override
    public final void onClick(View view) {
        CurrencyAdapter currencyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter("this$0", currencyAdapter);
        CurrencyModel currencyModel = this.currency;
        Intrinsics.checkNotNull(currencyModel);
        // onItemClick is called with no null check, so the adapter must be built with a callback.
        currencyAdapter.onItemClick.invoke(currencyModel);
    }
}
