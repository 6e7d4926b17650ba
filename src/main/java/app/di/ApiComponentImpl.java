/*
 * Supplies three view models by id. The constructor creates one IdProvider per view model, a()
 * lists them under their fully qualified class names, and IdProvider.get switches on the id to
 * build the object. Only id 0 needs network setup: it builds an OkHttp client with 10-second
 * connect and read timeouts and a Gson-backed Retrofit instance with ResultCallAdapterFactory,
 * then passes the generated CurrencyApi to CurrencyConvertViewModel. ScopeFactory.build() creates
 * a new instance of this class on each call.
 */
package app.di;

import com.google.gson.Gson;

import currencyconvert.ConverterViewModel;
import currencyconvert.CurrencyConvertViewModel;

import e7.L_2;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import viewmodel.MainFragmentViewModel;

import app.api.CurrencyApi;

import app.network.call.ResultCallAdapterFactory;

public final class ApiComponentImpl extends ApiComponent {
    /**
     * Id 1: yields ConverterViewModel, whatever the field name suggests.
     */
    public final IdProvider dataProvider;
    /**
     * Id 2: yields MainFragmentViewModel.
     */
    public final IdProvider repositoryProvider;
    /**
     * Id 0: yields the Retrofit-backed CurrencyConvertViewModel.
     */
    public final IdProvider retrofitProvider;

    public static final class Constants {

        public static final int ID = 0;
    }

    /**
     * Ids 0, 1 and 2 select the branches in IdProvider.get. a() pairs them with the class names of
     * CurrencyConvertViewModel, ConverterViewModel and MainFragmentViewModel in that order.
     */
    public ApiComponentImpl(SingletonComponentImpl singletonComponentImpl, ViewModelComponentImpl viewModelComponentImpl) {
        this.retrofitProvider = new IdProvider<>(singletonComponentImpl, 0);
        this.dataProvider = new IdProvider<>(singletonComponentImpl, 1);
        this.repositoryProvider = new IdProvider<>(singletonComponentImpl, 2);
    }

    /**
     * Stores only the singleton component and an id. get() decides from the id what to build, so
     * this one class serves all three view models.
     */
    public static final class IdProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;
        public final int id;

        public IdProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        /**
         * Nothing is cached here. Every call for id 0 builds a new HTTP client, a new Retrofit
         * instance and a new CurrencyConvertViewModel.
         */
        @Override
        public final T get() {
            switch (this.id) {
                case 0:
                    // Throws NullPointerException if the singleton component is null; none of its
                    // values feed the client.
                    this.singletonComponent.getClass();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The connect and read timeouts are both 10 seconds; the write timeout keeps
                    // the OkHttp default.
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.readTimeout(10L, unit);
                    OkHttpClient client = clientBuilder.build();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    Gson gson = new Gson();
                    // Gson converts request and response bodies to and from Java objects for the
                    // CurrencyApi methods.
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                    ResultCallAdapterFactory callAdapterFactory = new ResultCallAdapterFactory();
                    // Retrofit consults its registered call adapter factories for each CurrencyApi
                    // method's return type.
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    // Retrofit parses the base URL here. It throws IllegalArgumentException if the
                    // URL is malformed or its path does not end in '/'.
                    retrofitBuilder.baseUrl(app.api.CurrencyApiSettings.baseUrl);
                    retrofitBuilder.client(client);
                    // The client is assigned before build, so CurrencyApi calls use the 10-second
                    // settings.
                    Object objCreate = retrofitBuilder.build().create(CurrencyApi.class);
                    app.util.compat.Intrinsics.d("create(...)", objCreate);
                    return (T) new CurrencyConvertViewModel((CurrencyApi) objCreate);
                case 1:
                    return (T) new ConverterViewModel();
                case 2:
                    return (T) new MainFragmentViewModel();
                default:
                    // Any id other than 0, 1 or 2 fails fast. For example, new IdProvider(c,
                    // 3).get() throws AssertionError(3).
                    throw new AssertionError(this.id);
            }
        }
    }

    @Override
    public final B8.b_2 a() {
        // Six slots hold three name/provider pairs in alternating order, and the count 3 passed to
        // L_2.f matches them.
        Object[] objArr = new Object[6];
        objArr[0] = "currencyconvert.CurrencyConvertViewModel";
        objArr[1] = this.retrofitProvider;
        objArr[2] = "currencyconvert.ConverterViewModel";
        objArr[3] = this.dataProvider;
        objArr[4] = "viewmodel.MainFragmentViewModel";
        objArr[5] = this.repositoryProvider;
        app.util.compat.Intrinsics.checkNotNullParameter("currencyconvert.CurrencyConvertViewModel", this.retrofitProvider);
        app.util.compat.Intrinsics.checkNotNullParameter("currencyconvert.ConverterViewModel", this.dataProvider);
        app.util.compat.Intrinsics.checkNotNullParameter("viewmodel.MainFragmentViewModel", this.repositoryProvider);

        L_2 providers = L_2.f(3, objArr, null);

        return new B8.b_2<>(providers);
    }

    @Override
    public final L_2 b() {
        return L_2.N;
    }
}
