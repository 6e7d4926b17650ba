/*
 * Keeps a three-way currency converter in step: an amount typed in one currency is shown converted
 * into two others through uiState. Rates arrive in three groups (1 currencies, 2 crypto, 3 metals)
 * from CurrencyApi. fetchAllGroup requests them, saveResponse caches each good reply in
 * SharedPreferences, and loadCachedData reads that copy back when the network is throttled or
 * fails. Both routes end in fillRates, which sets the rates and restores the three chosen
 * currencies from preferences. An input change or a refreshUiState call recomputes both outputs
 * via parseAmount and formatAmount, and a 401 reply logs in through launchFetch and fetches again.
 */
package currencyconvert;

import kt.Lazy;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.CurrencyApi;

import app.state.CalculatorState;

import com.obrinex.androidbase.model.CurrencyModel;
import com.obrinex.androidbase.model.currency.CurrencyResponse;
import com.obrinex.androidbase.ui_state.CurrencyDetailUIState;
import com.google.gson.Gson;

import app.engine.ExpressionEvaluator;
import app.engine.ExpressionFormatter;

import app.expression.ExpressionNormalizer;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.prefs.PrefsHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.TokenStoreHolder;

import store.TokenStore;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeoutException;

/**
 * fillRates only sets rates on models already in the three lists and never adds or removes
 * entries, so a saved symbol that no list contains leaves its selection null and its output empty.
 */
public final class CurrencyConvertViewModel extends ViewModel {
    /**
     * Serves the three rate requests in fetchAllGroup and the login request that LoginCoroutine
     * sends.
     */
    public final CurrencyApi api;
    public final ArrayList<CurrencyModel> currencyList;
    public final ArrayList<CurrencyModel> cryptoList;
    /**
     * Both separators are read from the default locale once, at construction, for example "." and
     * "," in a US locale; parseAmount and formatAmount use these copies, so a later locale change
     * is not seen by this instance.
     */
    public final String decimalSeparator;
    public final String groupingSeparator;
    /**
     * Null until fillRates finds the saved or default symbol; while it, or the matching output
     * currency, is null, that output is the empty string.
     */
    public CurrencyModel inputCurrency;
    /**
     * Built from LiveDataInitializer, whose invoke makes a new MutableLiveData; fetchAllGroup,
     * loadCachedData and getLoadingState all reach the loading state through getValue on this
     * field.
     */
    public final Lazy loadingState$delegate;
    public final ArrayList<CurrencyModel> metalList;
    public CurrencyModel outputCurrency1;
    public CurrencyModel outputCurrency2;
    /**
     * Bindable screen state; a change notification for property 15 makes the callback below
     * recompute both outputs.
     */
    public final CurrencyDetailUIState uiState;
    /**
     * The currency picker's three tabs read the groups under these names: the first tab
     * (inputCurrencyList) is currencyList, the second (outputCurrencyList) cryptoList and the third
     * (items) metalList; they are the same lists.
     */
    public final ArrayList<CurrencyModel> inputCurrencyList;
    public final ArrayList<CurrencyModel> outputCurrencyList;
    public final ArrayList<CurrencyModel> items;

    public CurrencyConvertViewModel(CurrencyApi currencyApi) {
        this.api = currencyApi;
        this.currencyList = new ArrayList<>();
        this.cryptoList = new ArrayList<>();
        this.metalList = new ArrayList<>();
        this.inputCurrencyList = this.currencyList;
        this.outputCurrencyList = this.cryptoList;
        this.items = this.metalList;
        CurrencyDetailUIState currencyDetailUIState = new CurrencyDetailUIState();
        currencyDetailUIState.setInput("");
        this.uiState = currencyDetailUIState;
        this.decimalSeparator = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        this.groupingSeparator = String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator());
        this.loadingState$delegate = new Lazy<>(LiveDataInitializer.INSTANCE);
        // Any input change recomputes both outputs from scratch; notifications for other property
        // ids are ignored.
        currencyDetailUIState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                // 15 is the binding id of the input property
                if (propertyId == 15) {
                    CurrencyDetailUIState currencyDetailUIState2 = CurrencyConvertViewModel.this.uiState;
                    CurrencyConvertViewModel currencyConvertViewModel = CurrencyConvertViewModel.this;
                    double d = currencyConvertViewModel.parseAmount(currencyConvertViewModel.uiState.getInput());
                    CurrencyModel currencyModel = currencyConvertViewModel.inputCurrency;
                    CurrencyModel outputModel1;
                    // Converts through the common base of the rates: amount / inputRate *
                    // outputRate. Example: input 100, input rate 2.0, output rate 0.5 gives 25.0.
                    // An input rate of 0, as fillRates sets for a missing symbol, gives Infinity
                    // (or NaN when the output rate is 0 too), which formatAmount turns into a
                    // message id or "".
                    Object objFormatAmount = (currencyModel == null || (outputModel1 = currencyConvertViewModel.outputCurrency1) == null) ? null : currencyConvertViewModel.formatAmount((d / currencyModel.getRate()) * outputModel1.getRate());
                    if (objFormatAmount == null) {
                        objFormatAmount = "";
                    }
                    currencyDetailUIState2.setOutput1(objFormatAmount);
                    CurrencyDetailUIState currencyDetailUIState3 = CurrencyConvertViewModel.this.uiState;
                    CurrencyConvertViewModel currencyConvertViewModel2 = CurrencyConvertViewModel.this;
                    // Output 2 parses the input again on its own and follows the same rule with
                    // outputCurrency2.
                    double d2 = currencyConvertViewModel2.parseAmount(currencyConvertViewModel2.uiState.getInput());
                    CurrencyModel currencyModel2 = currencyConvertViewModel2.inputCurrency;
                    CurrencyModel outputModel2;
                    Object objFormatAmount2 = (currencyModel2 == null || (outputModel2 = currencyConvertViewModel2.outputCurrency2) == null) ? null : currencyConvertViewModel2.formatAmount((d2 / currencyModel2.getRate()) * outputModel2.getRate());
                    currencyDetailUIState3.setOutput2(objFormatAmount2 != null ? objFormatAmount2 : "");
                }
            }
        });
    }

    // Logs in again and then fetches all groups, inside the view model's coroutine scope
    public static final void launchFetch(CurrencyConvertViewModel viewModel) {
        // FetchAllAction runs fetchAllGroup once the login has stored a new token.
        FetchAllAction fetchAllAction = new FetchAllAction(viewModel);
        // The view model's own scope: it is cancelled when the view model is cleared.
        CoroutineScope viewModelCoroutineScope = ViewModelKt.getViewModelScope(viewModel);
        // The IO dispatcher only carries the enqueue of the login call; the login reply itself
        // arrives through LoginCallback.
        BuildersKt.launch(viewModelCoroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, fetchAllAction, null));
    }

    // group: 1 = currencies, 2 = crypto, anything else = metals
    public static final void saveResponse(CurrencyConvertViewModel viewModel, CurrencyResponse response, int group) {
        // A successful reply without a body counts as no data, so the group falls back to its
        // cached copy.
        if (response == null) {
            viewModel.loadCachedData(group);
        } else {
            // Rates are applied before the reply is cached, so a reply whose date fillRates can't
            // parse throws here before anything is saved or timestamped.
            viewModel.fillRates(response, group);
            if (group != 1) {
                if (group != 2) {
                    // The reply is stored as JSON for loadCachedData, and the shared query time is
                    // reset; a success in any of the three groups restarts the ten-minute wait for
                    // all of them.
                    String json = new Gson().toJson(response);
                    SharedPreferences sharedPreferences = PrefsHolder.prefs;
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.putString("KEY_PREF_RECENT_METAL_DATA", json).apply();
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
                    SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                    editorEdit2.putLong("KEY_PREF_LAST_TIME_QUERY", currentTimeMillis).apply();
                } else {
                    String json = new Gson().toJson(response);
                    SharedPreferences sharedPreferences = PrefsHolder.prefs;
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.putString("KEY_PREF_RECENT_CRYPTO_DATA", json).apply();
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
                    SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                    editorEdit2.putLong("KEY_PREF_LAST_TIME_QUERY", currentTimeMillis).apply();
                }
            } else {
                String json = new Gson().toJson(response);
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                editorEdit.putString("KEY_PREF_RECENT_CURRENCY_DATA", json).apply();
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
                SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                editorEdit2.putLong("KEY_PREF_LAST_TIME_QUERY", currentTimeMillis).apply();
            }
        }
    }

    /**
     * Requests all three groups unless a reply was saved too recently; each group then settles on
     * its own, from the network, from its cache, or by a new login on 401.
     */
    public final void fetchAllGroup() {
        CurrencyApi currencyApi = this.api;
        ((MutableLiveData) this.loadingState$delegate.getValue()).postValue(Boolean.FALSE);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        // Written by saveResponse and removed by LoginCallback; the default 0 lets the first run
        // go to the network.
        long j = sharedPreferences.getLong("KEY_PREF_LAST_TIME_QUERY", 0L);
        // the network is queried at most once every 10 minutes
        if (System.currentTimeMillis() - j < 600000L) {
            Log.d("convlog", "fetchAllGroup: on limit");
            loadCachedData(1);
            loadCachedData(2);
            loadCachedData(3);
            return;
        }
        Log.d("convlog", "fetchAllGroup: ");
        try {
            // TimeoutException is checked; this keeps the handler below legal
            if (false) {
                throw (TimeoutException) null;
            }
            TokenStore tokenStore = TokenStoreHolder.store;
            // LoginCallback stores the token with its "Bearer " prefix already on, so it is sent
            // as is; with no token only the bare prefix is sent.
            String token = (String) tokenStore.getBearerToken();
            // enqueue returns at once and the three requests run independently, so their callbacks
            // may arrive in any order; each writes only its own group's cache key, though every
            // fillRates call re-resolves all three selections.
            currencyApi.getCurrencies(token == null ? "Bearer " : token).enqueue(new Callback<CurrencyResponse>() {
                @Override
                public final void onResponse(Call<CurrencyResponse> call, Response<CurrencyResponse> response) {
                    okhttp3.Response rawResponse = response.raw();
                    if (rawResponse.isSuccessful()) {
                        CurrencyConvertViewModel.saveResponse(CurrencyConvertViewModel.this, response.body(), 1);
                    } else if (rawResponse.code() == 401) {
                        // Each group that gets a 401 starts its own login and full refetch, so up
                        // to three can be under way.
                        CurrencyConvertViewModel.launchFetch(CurrencyConvertViewModel.this);
                    } else {
                        CurrencyConvertViewModel.this.loadCachedData(1);
                    }
                }

                @Override
                public final void onFailure(Call<CurrencyResponse> call, Throwable t) {
                    CurrencyConvertViewModel.this.loadCachedData(1);
                }
            });
            String token2 = (String) tokenStore.getBearerToken();
            currencyApi.getCryptos(token2 == null ? "Bearer " : token2).enqueue(new Callback<CurrencyResponse>() {
                @Override
                public final void onResponse(Call<CurrencyResponse> call, Response<CurrencyResponse> response) {
                    okhttp3.Response rawResponse = response.raw();
                    if (rawResponse.isSuccessful()) {
                        CurrencyConvertViewModel.saveResponse(CurrencyConvertViewModel.this, response.body(), 2);
                    } else if (rawResponse.code() == 401) {
                        CurrencyConvertViewModel.launchFetch(CurrencyConvertViewModel.this);
                    } else {
                        CurrencyConvertViewModel.this.loadCachedData(2);
                    }
                }

                @Override
                public final void onFailure(Call<CurrencyResponse> call, Throwable t) {
                    CurrencyConvertViewModel.this.loadCachedData(2);
                }
            });
            String token3 = (String) tokenStore.getBearerToken();
            currencyApi.getMetals(token3 != null ? token3 : "Bearer ").enqueue(new Callback<CurrencyResponse>() {
                @Override
                public final void onResponse(Call<CurrencyResponse> call, Response<CurrencyResponse> response) {
                    okhttp3.Response rawResponse = response.raw();
                    if (rawResponse.isSuccessful()) {
                        CurrencyConvertViewModel.saveResponse(CurrencyConvertViewModel.this, response.body(), 3);
                    } else if (rawResponse.code() == 401) {
                        CurrencyConvertViewModel.launchFetch(CurrencyConvertViewModel.this);
                    } else {
                        CurrencyConvertViewModel.this.loadCachedData(3);
                    }
                }

                @Override
                public final void onFailure(Call<CurrencyResponse> call, Throwable t) {
                    CurrencyConvertViewModel.this.loadCachedData(3);
                }
            });
        } catch (TimeoutException unused) {
            loadCachedData(1);
            loadCachedData(2);
            loadCachedData(3);
        }
    }

    /**
     * Copies the names and symbols of the three selections into uiState, null for any that is
     * unset, then raises property 15 so the input callback recomputes both outputs with the
     * current rates.
     */
    public final void refreshUiState() {
        CurrencyModel currencyModel = this.inputCurrency;
        String name4 = currencyModel != null ? currencyModel.getName() : null;
        CurrencyDetailUIState currencyDetailUIState = this.uiState;
        currencyDetailUIState.setInputName(name4);
        CurrencyModel currencyModel2 = this.inputCurrency;
        currencyDetailUIState.setInputSymbol(currencyModel2 != null ? currencyModel2.getSymbol() : null);
        CurrencyModel currencyModel3 = this.outputCurrency1;
        currencyDetailUIState.setOutputName1(currencyModel3 != null ? currencyModel3.getName() : null);
        CurrencyModel currencyModel4 = this.outputCurrency1;
        currencyDetailUIState.setOutputSymbol1(currencyModel4 != null ? currencyModel4.getSymbol() : null);
        CurrencyModel currencyModel5 = this.outputCurrency2;
        currencyDetailUIState.setOutputName2(currencyModel5 != null ? currencyModel5.getName() : null);
        CurrencyModel currencyModel6 = this.outputCurrency2;
        currencyDetailUIState.setOutputSymbol2(currencyModel6 != null ? currencyModel6.getSymbol() : null);
        this.uiState.notifyPropertyChanged(15);
    }

    /**
     * Applies one group's reply, then re-resolves all three selections and the update time;
     * saveResponse and loadCachedData both end here.
     */
    public final void fillRates(CurrencyResponse response, int group) {
        String symbol;
        try {
            Map<String, Float> rates = response.getRates();
            ArrayList<CurrencyModel> arrayList = this.currencyList;
            ArrayList<CurrencyModel> arrayList2 = this.cryptoList;
            ArrayList<CurrencyModel> list = this.metalList;
            // A reply without rates leaves every rate as it was, but the selections and the update
            // time are still refreshed.
            if (rates != null) {
                if (group == 1) {
                    Iterator<CurrencyModel> it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        CurrencyModel next2 = it3.next();
                        Float f = rates.get(next2.getSymbol());
                        // A symbol absent from the reply gets rate 0, not its previous rate.
                        next2.setRate(f != null ? f.floatValue() : 0.0f);
                    }
                } else if (group != 2) {
                    Iterator<CurrencyModel> it4 = list.iterator();
                    while (it4.hasNext()) {
                        CurrencyModel next3 = it4.next();
                        Float f2 = rates.get(next3.getSymbol());
                        next3.setRate(f2 != null ? f2.floatValue() : 0.0f);
                    }
                } else {
                    // crypto rates are keyed by name
                    Iterator<CurrencyModel> it5 = arrayList2.iterator();
                    while (it5.hasNext()) {
                        CurrencyModel next4 = it5.next();
                        Float f3 = rates.get(next4.getName());
                        next4.setRate(f3 != null ? f3.floatValue() : 0.0f);
                    }
                }
            }
            // Each saved symbol is looked up by symbol in currencyList, then cryptoList, then
            // metalList, and the first match wins; with nothing saved the input defaults to USD.
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            String string = sharedPreferences.getString("KEY_PREF_RECENT_CURRENCY_INPUT", "USD");
            Iterator<CurrencyModel> it6 = arrayList.iterator();
            CurrencyModel it;
            while (true) {
                if (!it6.hasNext()) {
                    it = null;
                    break;
                }
                it = it6.next();
                if (Intrinsics.areEqual(it.getSymbol(), string)) {
                    break;
                }
            }
            CurrencyModel currencyModel = it;
            if (currencyModel == null) {
                Iterator<CurrencyModel> it7 = arrayList2.iterator();
                CurrencyModel next;
                while (true) {
                    if (!it7.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it7.next();
                    if (Intrinsics.areEqual(next.getSymbol(), string)) {
                        break;
                    }
                }
                currencyModel = next;
                if (currencyModel == null) {
                    CurrencyModel match = null;
                    Iterator<CurrencyModel> it8 = list.iterator();
                    while (true) {
                        if (!it8.hasNext()) {
                            break;
                        }
                        CurrencyModel next5 = it8.next();
                        if (Intrinsics.areEqual(next5.getSymbol(), string)) {
                            match = next5;
                            break;
                        }
                    }
                    currencyModel = match;
                }
            }
            // Each setter refreshes uiState and writes the symbol back, so the three setters here
            // recompute the outputs three times, the last time with all three selections current.
            setInputCurrency(currencyModel);
            SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
            String strString = sharedPreferences2.getString("KEY_PREF_RECENT_CURRENCY_OUTPUT1", "EUR");
            Iterator<CurrencyModel> it9 = arrayList.iterator();
            CurrencyModel found9;
            while (true) {
                if (!it9.hasNext()) {
                    found9 = null;
                    break;
                }
                found9 = it9.next();
                if (Intrinsics.areEqual(found9.getSymbol(), strString)) {
                    break;
                }
            }
            CurrencyModel currencyModel2 = found9;
            if (currencyModel2 == null) {
                Iterator<CurrencyModel> it10 = arrayList2.iterator();
                CurrencyModel found10;
                while (true) {
                    if (!it10.hasNext()) {
                        found10 = null;
                        break;
                    }
                    found10 = it10.next();
                    if (Intrinsics.areEqual(found10.getSymbol(), strString)) {
                        break;
                    }
                }
                currencyModel2 = found10;
                if (currencyModel2 == null) {
                    CurrencyModel match2 = null;
                    Iterator<CurrencyModel> it11 = list.iterator();
                    while (true) {
                        if (!it11.hasNext()) {
                            break;
                        }
                        CurrencyModel next6 = it11.next();
                        if (Intrinsics.areEqual(next6.getSymbol(), strString)) {
                            match2 = next6;
                            break;
                        }
                    }
                    currencyModel2 = match2;
                }
            }
            setOutputCurrency1(currencyModel2);
            CurrencyModel currencyModel5 = this.outputCurrency1;
            Log.d("convlog", "fillData: putp = " + String.valueOf(currencyModel5 != null ? Float.valueOf(currencyModel5.getRate()) : null));
            SharedPreferences sharedPreferences3 = PrefsHolder.prefs;
            // The second output defaults to VND when nothing is saved.
            String strString2 = sharedPreferences3.getString("KEY_PREF_RECENT_CURRENCY_OUTPUT2", "VND");
            Iterator<CurrencyModel> it12 = arrayList.iterator();
            CurrencyModel found12;
            while (true) {
                if (!it12.hasNext()) {
                    found12 = null;
                    break;
                }
                found12 = it12.next();
                if (Intrinsics.areEqual(found12.getSymbol(), strString2)) {
                    break;
                }
            }
            CurrencyModel currencyModel6 = found12;
            if (currencyModel6 == null) {
                Iterator<CurrencyModel> it13 = arrayList2.iterator();
                CurrencyModel found13;
                while (true) {
                    if (!it13.hasNext()) {
                        found13 = null;
                        break;
                    }
                    found13 = it13.next();
                    if (Intrinsics.areEqual(found13.getSymbol(), strString2)) {
                        break;
                    }
                }
                currencyModel6 = found13;
                if (currencyModel6 == null) {
                    CurrencyModel match3 = null;
                    Iterator<CurrencyModel> it14 = list.iterator();
                    while (true) {
                        if (!it14.hasNext()) {
                            break;
                        }
                        CurrencyModel next7 = it14.next();
                        if (Intrinsics.areEqual(next7.getSymbol(), strString2)) {
                            match3 = next7;
                            break;
                        }
                    }
                    currencyModel6 = match3;
                }
            }
            setOutputCurrency2(currencyModel6);
            String lastUpdateAt = response.getLastUpdateAt();
            String str = lastUpdateAt;
            // Parses lastUpdateAt as a UTC timestamp with milliseconds and a literal Z; a string
            // of any other shape makes parse throw ParseException, leaving the new rates and
            // selections in place but the old update time shown.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(str);
            // This formatter keeps the device's default time zone, so the shown time is the local
            // time of the UTC instant.
            DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            String str2 = (date == null || (symbol = simpleDateFormat2.format(date)) == null) ? "" : symbol;
            this.uiState.setLastUpdateTime(str2);
        } catch (Throwable th) {
            // rethrow passes the original exception up unchanged, so a ParseException reaches the
            // caller of saveResponse or loadCachedData.
            throw rethrow(th);
        }
    }

    /**
     * Rebuilds one group from the JSON that saveResponse stored; group numbers follow
     * saveResponse, so any value other than 1 or 2 reads the metal cache.
     */
    public final void loadCachedData(int group) {
        CurrencyResponse currencyResponse = null;
        if (group == 1) {
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            String string = sharedPreferences.getString("KEY_PREF_RECENT_CURRENCY_DATA", "");
            // An empty or missing entry means nothing was ever saved for that group.
            if (string == null || string.length() == 0) {
                currencyResponse = null;
            } else {
                try {
                    currencyResponse = (CurrencyResponse) new Gson().fromJson(string, CurrencyResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (group != 2) {
            SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
            String string2 = sharedPreferences2.getString("KEY_PREF_RECENT_METAL_DATA", "");
            if (string2 == null || string2.length() == 0) {
                currencyResponse = null;
            } else {
                try {
                    currencyResponse = (CurrencyResponse) new Gson().fromJson(string2, CurrencyResponse.class);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            SharedPreferences sharedPreferences3 = PrefsHolder.prefs;
            String string3 = sharedPreferences3.getString("KEY_PREF_RECENT_CRYPTO_DATA", "");
            if (string3 == null || string3.length() == 0) {
                currencyResponse = null;
            } else {
                try {
                    currencyResponse = (CurrencyResponse) new Gson().fromJson(string3, CurrencyResponse.class);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        // With no usable cache the loading state turns TRUE for the whole screen, even if other
        // groups have loaded.
        if (currencyResponse != null) {
            fillRates(currencyResponse, group);
        } else {
            ((MutableLiveData) this.loadingState$delegate.getValue()).postValue(Boolean.TRUE);
        }
    }

    /** FALSE while a fetch starts, TRUE once a group has neither fresh data nor a cache. */
    public final MutableLiveData<Boolean> getLoadingState() {
        return (MutableLiveData<Boolean>) this.loadingState$delegate.getValue();
    }

    /** Loads the rates again (the retry of the failed-load panel). */
    public final void refresh() {
        fetchAllGroup();
    }

    /**
     * The field is set before refreshUiState reads it. A null selection is not persisted, so the
     * preference keeps the last non-null symbol.
     */
    public final void setInputCurrency(CurrencyModel currencyModel) {
        this.inputCurrency = currencyModel;
        refreshUiState();
        if (currencyModel != null) {
            String symbol = currencyModel.getSymbol();
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putString("KEY_PREF_RECENT_CURRENCY_INPUT", symbol).apply();
        }
    }

    /**
     * Same order and persistence rule as setInputCurrency, under the first output's key.
     */
    public final void setOutputCurrency1(CurrencyModel currencyModel) {
        this.outputCurrency1 = currencyModel;
        refreshUiState();
        if (currencyModel != null) {
            String symbol = currencyModel.getSymbol();
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putString("KEY_PREF_RECENT_CURRENCY_OUTPUT1", symbol).apply();
        }
    }

    /**
     * Same order and persistence rule as setInputCurrency, under the second output's key.
     */
    public final void setOutputCurrency2(CurrencyModel currencyModel) {
        this.outputCurrency2 = currencyModel;
        refreshUiState();
        if (currencyModel != null) {
            String symbol = currencyModel.getSymbol();
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putString("KEY_PREF_RECENT_CURRENCY_OUTPUT2", symbol).apply();
        }
    }

    /**
     * Normalizes the text with this instance's separators, evaluates it as an expression, and
     * returns the value as a double.
     */
    public final double parseAmount(String expression) {
        String strValueOf;
        double dEvaluate = new ExpressionEvaluator().evaluate(ExpressionNormalizer.normalize(expression, this.decimalSeparator, this.groupingSeparator), true);
        String strValueOf2 = String.valueOf(dEvaluate);
        // Whole values go through "%.0f": 12.0 gives 120 % 10 == 0 and becomes "12", while 12.5
        // gives 125 % 10 == 5 and keeps "12.5". NaN and Infinity keep their String.valueOf text,
        // which parseDouble reads back as NaN and Infinity.
        if (Double.isNaN(dEvaluate) || Double.isInfinite(dEvaluate) || Double.isNaN(dEvaluate) || dEvaluate * 10 % 10 != 0.0d) {
            strValueOf = strValueOf2;
        } else {
            strValueOf = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(dEvaluate)}, 1));
        }
        try {
            return Double.parseDouble(strValueOf);
        } catch (NumberFormatException unused) {
            return 0.0d;
        }
    }

    /**
     * Returns either display text or an Integer string resource id, so the result is typed Object;
     * setOutput1 and setOutput2 take it as is.
     */
    public final Object formatAmount(double amount) {
        double roundedAmount;
        if (Double.isNaN(amount) || Double.isInfinite(amount) || Double.isNaN(amount)) {
            // NaN always gives ""; Infinity gives "" too when either CalculatorState flag is set,
            // otherwise a message id chosen by sign.
            if (!Double.isInfinite(amount) || CalculatorState.parseErrorFlag || CalculatorState.infinityFlag) {
                return "";
            }
            // string resource ids of the negative and positive infinity messages
            return amount < 0.0d ? 2131886339 : 2131886701;
        }
        if (Double.isNaN(amount) || Double.isInfinite(amount)) {
            roundedAmount = amount;
        } else {
            // Values above 1 keep 2 decimals and all others, negatives included, keep 8, rounded
            // half-even: 1234.5678 becomes 1234.57 and 0.123456789 becomes 0.12345679.
            roundedAmount = new BigDecimal(amount).setScale(amount > 1.0d ? 2 : 8, RoundingMode.HALF_EVEN).doubleValue();
        }
        // String.valueOf uses exponent form below 0.001 and from 10^7 up, so the round trip
        // through BigDecimal writes the digits out: 1.234E-5 becomes "0.00001234".
        String plainString = new BigDecimal(String.valueOf(roundedAmount)).toPlainString();
        // The point is swapped for the locale separator before ExpressionFormatter.format sees the
        // number.
        String strReplace = plainString.replace(".", this.decimalSeparator);
        String str = this.decimalSeparator;
        Object objFormat = ExpressionFormatter.format(strReplace, str, this.groupingSeparator);
        String str2 = this.groupingSeparator;
        // The == test is true for both 0.0 and -0.0, so a negative zero is replaced and "%.0f"
        // cannot print "-0".
        if (roundedAmount == -0.0d) {
            roundedAmount = 0.0d;
        }
        // Whole results are formatted again from the "%.0f" text, so no trailing ".0" shows: 90.0
        // is passed on as "90".
        if ((roundedAmount * 10) % 10 == 0.0d) {
            String str3 = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(roundedAmount)}, 1));
            Object objFormat2 = ExpressionFormatter.format(str3, str, str2);
            return !Intrinsics.areEqual(objFormat2, String.valueOf(amount)) ? objFormat2 : String.valueOf(amount);
        }
        if (!Intrinsics.areEqual(objFormat, String.valueOf(amount))) {
            return objFormat;
        }
        return String.valueOf(amount);
    }

    // rethrows checked exceptions (such as ParseException) unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so a caller can write throw rethrow(th); it always
        // throws and never returns.
        throw (T) thrown;
    }
}
