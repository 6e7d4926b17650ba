/*
 * Text listener for the currency search field that switches between the default list and the
 * search list and refilters the search results on each change. A non-blank query shows the search
 * list and hides the default one; an empty or whitespace-only query does the reverse.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.history.ui.CurrencyAdapter;
import app.ui.binding.SearchListBinding;
import app.ui.widget.ViewHelpersKt;

import com.obrinex.androidbase.model.CurrencyModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchWatcher implements TextWatcher {
  public final SearchListBinding binding;
  public final CurrencyChangerFragment fragment;
  
  public SearchWatcher(SearchListBinding binding, CurrencyChangerFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public final void afterTextChanged(Editable editable) {
  }
  
  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }
  
  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    SearchListBinding binding = this.binding;
    // Reads the field's current text instead of the callback's arguments.
    CharSequence query = binding.searchField.getText();
    RecyclerView listView = binding.listView;
    Intrinsics.checkNotNullExpressionValue(listView, "rcvUnit");
    Intrinsics.checkNotNull(query);
    boolean visible;
    if (query.length() != 0 && !StringsKt.isBlank(query)) {
      visible = false;
    } else {
      visible = true;
    }
    ViewHelpersKt.setVisibleOrInvisible(listView, visible);
    View searchView = binding.secondaryListView;
    Intrinsics.checkNotNullExpressionValue(searchView, "rcvUnitSearch");
    if (query.length() != 0 && !StringsKt.isBlank(query)) {
      visible = true;
    } else {
      visible = false;
    }
    ViewHelpersKt.setVisibleOrInvisible(searchView, visible);
    Intrinsics.checkNotNullExpressionValue(searchView, "rcvUnitSearch");
    // Reads the visibility back from the view, so filtering runs only after the helper has made
    // the search list VISIBLE.
    if (searchView.getVisibility() == View.VISIBLE) {
      CurrencyChangerFragment fragment = this.fragment;
      CurrencyAdapter adapter = (CurrencyAdapter) fragment.searchResultAdapter.getValue();
      // Matches come only from currencyList, so the crypto and metal entries shown before the
      // first search are not searched.
      ArrayList currencies = fragment.viewModel.currencyList;
      ArrayList matches = new ArrayList<>();
      for (Object it : currencies) {
        CurrencyModel element = (CurrencyModel) it;
        // Case-insensitive substring match on name or symbol; for example, the query "eu" keeps an
        // entry whose symbol is "EUR".
        if (StringsKt.contains(element.getName(), query, true) || StringsKt.contains(element.getSymbol(), query, true)) {
          matches.add(it);
        }
      }
      adapter.submitList(matches);
    }
  }
}
