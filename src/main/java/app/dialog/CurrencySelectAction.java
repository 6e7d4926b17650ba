/*
 * Click handler for the search-result list. It records a tracking event named from the chosen
 * currency's symbol, writes the currency into the view-model slot named by the fragment's prefKey,
 * and then dismisses the fragment.
 */
package app.dialog;

import app.activity.BaseBottomSheet;
import app.intrinsics.StringHelper;

import com.obrinex.androidbase.model.CurrencyModel;

import currencyconvert.CurrencyConvertViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencySelectAction extends Lambda implements Function1 {
  public final CurrencyChangerFragment fragment;
  
  public CurrencySelectAction(CurrencyChangerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object p1) {
    String prefKey;
    CurrencyModel it = (CurrencyModel)p1;
    Intrinsics.checkNotNullParameter(it, "it");
    String event = StringHelper.concat("DialogChangerUnit_", it.getSymbol(), "_Clicked");
    CurrencyChangerFragment f = this.fragment;
    BaseBottomSheet.trackScreen(f, event);
    prefKey = f.prefKey;
    CurrencyConvertViewModel viewModel = f.viewModel;
    // String switch by hash and then equals: each case is confirmed against its exact key. The
    // input key sets the input currency, and the two output keys set outputs 1 and 2. Any other
    // key changes nothing, but the fragment is still dismissed.
    switch (prefKey.hashCode()) {
      case 1275681092:
        if (!prefKey.equals("KEY_PREF_RECENT_CURRENCY_INPUT")) {
          break;
        }
        viewModel.setInputCurrency(it);
        break;
      case -1197109654:
        if (!prefKey.equals("KEY_PREF_RECENT_CURRENCY_OUTPUT1")) {
          break;
        }
        viewModel.setOutputCurrency1(it);
        break;
      case -1197109653:
        if (!prefKey.equals("KEY_PREF_RECENT_CURRENCY_OUTPUT2")) {
          break;
        }
        viewModel.setOutputCurrency2(it);
        break;
    }
    
    f.dismiss();
    return Unit.INSTANCE;
  }
  
}
