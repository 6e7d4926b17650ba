/*
 * Activity-level component that fills activity fields from the singleton graph and supplies the
 * view-model key set with its factory. Each inject method reads the preferencesProvider held by
 * the singleton component. a() pairs the key set with a ScopeFactory built from both parent
 * components. g() passes both parents and this component into an ActivityHolder.
 */
package app.di;

import com.obrinex.androidbase.screen.converter.ConverterActivity;
import com.obrinex.androidbase.screen.currency.CurrencyActivity;
import com.obrinex.androidbase.screen.history.HistoryActivity;
import com.obrinex.androidbase.screen.setting.SettingActivity;
import com.obrinex.androidbase.screen.splash.SplashActivity;

import e7.L_2;

import app.prefs.HistoryActions;

public final class ActivityComponentImpl extends AppComponent {
    /**
     * Same object as this; g() passes it on so the holder links back to this component.
     */
    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponentImpl viewModelComponent;

    public static final class Constants {

        public static final int ID = 0;
    }

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ViewModelComponentImpl viewModelComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.viewModelComponent = viewModelComponentImpl;
    }

    @Override
    public final w8.a_2.c_2 a() {
        // Keys of the view models, each mapped to TRUE
        Object[] objArr = new Object[6];
        objArr[0] = "currencyconvert.CurrencyConvertViewModel";
        Boolean bool = Boolean.TRUE;
        objArr[1] = bool;
        objArr[2] = "currencyconvert.ConverterViewModel";
        objArr[3] = bool;
        objArr[4] = "viewmodel.MainFragmentViewModel";
        objArr[5] = bool;

        // The count 3 equals the number of name/flag pairs laid out in alternating slots of
        // objArr. The three names are the same ones, in the same order, that ApiComponentImpl.a()
        // pairs with its providers.
        L_2 keys = L_2.f(3, objArr, null);

        // ScopeFactory gets both parent components so that each build() call can create a new
        // ApiComponentImpl, and with it new IdProviders.
        return new w8.a_2.c_2(new B8.b_2<>(keys), new ScopeFactory(this.singletonComponent, this.viewModelComponent));
    }

    @Override
    public final void injectSplashActivity(SplashActivity splashActivity) {
        // The value comes from the singleton component's provider rather than being made here, so
        // it wraps the ECO_MY_PREF preferences file that PreferencesProvider opens.
        splashActivity.prefUtils = this.singletonComponent.preferencesProvider.get();
    }

    @Override
    public final void injectConverterActivity(ConverterActivity converterActivity) {
        HistoryActions preferencesProvider = this.singletonComponent.preferencesProvider.get();
    }

    @Override
    public final void inject(SettingActivity settingActivity) {
        HistoryActions preferencesProvider = this.singletonComponent.preferencesProvider.get();
    }

    @Override
    public final void inject(CurrencyActivity currencyActivity) {
        HistoryActions preferencesProvider = this.singletonComponent.preferencesProvider.get();
    }

    @Override
    public final void injectInto(HistoryActivity historyActivity) {
        // Filled the same way as SplashActivity, from the singleton component's preferences
        // provider.
        historyActivity.prefUtils = this.singletonComponent.preferencesProvider.get();
    }

    @Override
    public final ActivityHolder g() {
        return new ActivityHolder(this.singletonComponent, this.viewModelComponent, this.self);
    }
}
