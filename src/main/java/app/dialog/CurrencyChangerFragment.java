/*
 * Bottom-sheet dialog for choosing the currency of one slot in the conversion view model, with
 * prefKey naming the slot. It shows two lists: the default one holds the model's currencyList, and
 * the search list starts with the currency, crypto and metal lists combined. SearchWatcher
 * switches between the lists and refilters the search list as the text changes. Tapping an entry
 * runs a select handler that logs an event, stores the choice in the view model and dismisses the
 * sheet; dismiss then runs onViewDestroyed.
 */
package app.dialog;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseBottomSheet;
import app.banner.PrimaryClickListener;
import app.banner.SecondaryClickListener;
import app.history.ui.CurrencyAdapter;
import androidx.core.content.ContextCompat;
import themepref.ThemePrefs;
import app.ui.binding.SearchListBinding;
import app.ui.widget2.ClickDispatcher;

import com.obrinex.androidbase.R;
import com.obrinex.androidbase.type.theme.KeyboardType;

import currencyconvert.CurrencyConvertViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyChangerFragment extends HiltFragmentBase<SearchListBinding> {
  
  public static final int STABILITY = 0;
  public static final int DEFAULT_VALUE = 0;
  public final CurrencyConvertViewModel viewModel;
  /**
   * Picks which view-model setter a selection calls. The select handlers switch on its hashCode,
   * so it must not be null, and a value matching none of their keys only dismisses the sheet.
   */
  public final String prefKey;
  public final Lazy searchResultAdapter;
  public final Lazy recentAdapter;
  public boolean useDefaultKeyboard;
  public final Function0<Unit> onViewDestroyed;
  
  public CurrencyChangerFragment(String prefKey, CurrencyConvertViewModel viewModel, Function0<Unit> onViewDestroyed) {
    super();
    
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.prefKey = prefKey;
    this.viewModel = viewModel;
    this.onViewDestroyed = onViewDestroyed;
    this.useDefaultKeyboard = true;
    // Both adapters are lazy: each reads useDefaultKeyboard and the model's lists only on its
    // first getValue, which onViewCreated makes after setting the flag. Later calls, including
    // ones for a recreated view, reuse that first instance.
    this.recentAdapter = LazyKt.lazy(new Function0<Object>() {
      @Override
      public final Object invoke() {
        CurrencyAdapter adapter = new CurrencyAdapter(useDefaultKeyboard, new CurrencySelectHandler(CurrencyChangerFragment.this));
        adapter.submitList(CurrencyChangerFragment.this.viewModel.currencyList);
        return adapter;
      }
    });
    this.searchResultAdapter = LazyKt.lazy(new Function0<Object>() {
      @Override
      public final Object invoke() {
        CurrencyAdapter adapter = new CurrencyAdapter(useDefaultKeyboard, new CurrencySelectAction(CurrencyChangerFragment.this));
        // A fresh list, so the model's lists are only read, in the order currency, crypto, metal.
        ArrayList list = new ArrayList<>();
        CurrencyConvertViewModel model = CurrencyChangerFragment.this.viewModel;
        list.addAll(model.currencyList);
        list.addAll(model.cryptoList);
        list.addAll(model.metalList);
        
        adapter.submitList(list);
        return adapter;
      }
    });
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    
    BaseBottomSheet.trackScreen(this, "DialogChangerUnit_Show");
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    
    super.onViewCreated(view, savedInstanceState);
    // TYPE_DF is the fallback; TYPE_DF, TYPE_2 and TYPE_5 count as the default keyboard, and any
    // other type switches to the alternate palette below.
    KeyboardType keyboardType = ThemePrefs.getKeyboardType(KeyboardType.TYPE_DF);
    boolean use_default_keyboard;
    
    switch (keyboardType) {
      case TYPE_DF:
      case TYPE_2:
      case TYPE_5:
        use_default_keyboard = true;
        break;
      default:
        use_default_keyboard = false;
        break;
    }
    this.useDefaultKeyboard = use_default_keyboard;
    
    // Only alternate-keyboard themes are retinted; default themes keep the layout's own colors.
    if (!use_default_keyboard) {
      SearchListBinding binding = getBinding();
      ColorStateList tint = ContextCompat.getColorStateList(requireContext(), R.color.secondary1);
      binding.root.setBackgroundTintList(tint);
      
      tint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary4));
      binding.searchField.setBackgroundTintList(tint);
      
      tint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary4));
      binding.toolbar.setBackgroundTintList(tint);
      
      tint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary1));
      AppCompatTextView titleView = binding.titleView;
      titleView.setBackgroundTintList(tint);
      titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.light1));
      
      int text_color = ContextCompat.getColor(requireContext(), R.color.light1);
      binding.emptyView.setTextColor(text_color);
      
      text_color = ContextCompat.getColor(requireContext(), R.color.light1);
      binding.footerView.setTextColor(text_color);
      
      binding = getBinding();
      tint = ContextCompat.getColorStateList(requireContext(), R.color.secondary4);
      binding.emptyView.setBackgroundTintList(tint);
      
      binding = getBinding();
      tint = ContextCompat.getColorStateList(requireContext(), R.color.secondary4);
      binding.footerView.setBackgroundTintList(tint);
    }
    
    SearchListBinding binding = getBinding();
    EditText field = binding.searchField;
    Intrinsics.checkNotNullExpressionValue(field, "edtSearchUnit");
    // The watcher reads the field itself and switches between listView and secondaryListView.
    field.addTextChangedListener(new SearchWatcher(binding, this));
    
    // The recent adapter goes on the main list and the search adapter on the secondary list; each
    // RecyclerView gets its own LinearLayoutManager.
    CurrencyAdapter adapter = (CurrencyAdapter) recentAdapter.getValue();
    RecyclerView list_view = binding.listView;
    list_view.setAdapter(adapter);
    list_view.getContext();
    list_view.setLayoutManager(new LinearLayoutManager(list_view.getContext()));
    
    adapter = (CurrencyAdapter) searchResultAdapter.getValue();
    RecyclerView search_list_view = binding.secondaryListView;
    search_list_view.setAdapter(adapter);
    search_list_view.getContext();
    search_list_view.setLayoutManager(new LinearLayoutManager(search_list_view.getContext()));
    
    field.setOnFocusChangeListener(new FocusChangeHandler(0, this));
    binding.titleView.setOnClickListener(new PrimaryClickListener(4, this));
    binding.emptyView.setOnClickListener(new SecondaryClickListener(2, this));
    binding.footerView.setOnClickListener(new ClickDispatcher(4, this));
  }
  
  /**
   * Runs the callback after every dismissal, including the one each select handler triggers after
   * storing a choice.
   */
  @Override
  public final void dismiss() {
    super.dismiss();
    this.onViewDestroyed.invoke();
  }
  
  @Override
  public final Float getHeightRatio() {
    return 0.68F;
  }
  
  @Override
  public final int getLayoutId() {
    return R.layout.dialog_unit_detail_picker;
  }
}
