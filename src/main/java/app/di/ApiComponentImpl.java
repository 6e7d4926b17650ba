package app.di;

import e7.L_2;

import fb.C_2;

import java.util.concurrent.TimeUnit;

import ta.A_2;

import app.api.CurrencyApi;

import app.network.call.ResultCallAdapterFactory;

public final class ApiComponentImpl extends ApiComponent {
    public final IdProvider dataProvider;
    public final IdProvider repositoryProvider;
    public final IdProvider retrofitProvider;

    public static final class Constants {

        public static final int ID = 0;
    }

    /**
     * Ids 0, 1 and 2 select the branches in IdProvider.get. a() pairs them with the keys "e5.a",
     * "e5.d" and "e5.e" in that order.
     */
    public ApiComponentImpl(SingletonComponentImpl singletonComponentImpl, ViewModelComponentImpl viewModelComponentImpl) {
        this.retrofitProvider = new IdProvider<>(singletonComponentImpl, 0);
        this.dataProvider = new IdProvider<>(singletonComponentImpl, 1);
        this.repositoryProvider = new IdProvider<>(singletonComponentImpl, 2);
    }

    /**
     * One class serves all three bindings. Any id other than 0, 1 or 2 fails with an
     * AssertionError.
     */
    public static final class IdProvider<T> implements B8.c_2<T> {
        public final SingletonComponentImpl singletonComponent;
        public final int id;

        public IdProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        /**
         * Nothing is cached here. Every call for id 0 builds a new HTTP client, a new Retrofit
         * instance and a new e5.a_2.
         */
        @Override
        public final T get() {
            switch (this.id) {
                case 0:
                    this.singletonComponent.getClass();
                    A_2.a_2 clientBuilder = new A_2.a_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Both builder calls use 10 seconds.
                    clientBuilder.a(10L, unit);
                    clientBuilder.b(10L, unit);
                    A_2 client = new A_2(clientBuilder);
                    C_2.b_2 retrofitBuilder = new C_2.b_2();
                    f8.i_2 gson = new f8.i_2();
                    retrofitBuilder.a(new gb.a_2(gson));
                    ResultCallAdapterFactory callAdapterFactory = new ResultCallAdapterFactory();
                    retrofitBuilder.d.add(callAdapterFactory);
                    retrofitBuilder.b("https://rates.example");
                    retrofitBuilder.a = client;
                    // The client is assigned before build, so CurrencyApi calls use the 10-second
                    // settings and the result-call adapter.
                    Object objCreate = retrofitBuilder.c().b(CurrencyApi.class);
                    app.util.compat.Intrinsics.d("create(...)", objCreate);
                    return (T) new e5.a_2((CurrencyApi) objCreate);
                case 1:
                    return (T) new e5.d_2();
                case 2:
                    return (T) new e5.e_2();
                default:
                    throw new AssertionError(this.id);
            }
        }
    }

    @Override
    public final B8.b_2 a() {
        // Six slots hold three key/provider pairs, and the first argument to L_2.f is the pair
        // count. The keys must match those in ActivityComponentImpl.a.
        Object[] objArr = new Object[6];
        objArr[0] = "e5.a";
        objArr[1] = this.retrofitProvider;
        objArr[2] = "e5.d";
        objArr[3] = this.dataProvider;
        objArr[4] = "e5.e";
        objArr[5] = this.repositoryProvider;
        D8.f_2.e("e5.a", this.retrofitProvider);
        D8.f_2.e("e5.d", this.dataProvider);
        D8.f_2.e("e5.e", this.repositoryProvider);

        L_2 providers = L_2.f(3, objArr, null);

        return new B8.b_2<>(providers);
    }

    @Override
    public final L_2 b() {
        return L_2.N;
    }
}
