/*
 * Handles the reply to the login request that LoginCoroutine sends after a 401. On success it
 * stores the access token, clears the last query time and runs the refetch it was given. On any
 * failure, whether a bad status, a missing token or a network error, all three groups fall back to
 * their caches.
 */
package currencyconvert;

import android.util.Log;

import com.obrinex.androidbase.model.currency.LoginResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.TokenStoreHolder;

import store.TokenStore;

public final class LoginCallback implements Callback<LoginResponse> {
    public final Function0<Unit> $onLoggedIn;
    public final CurrencyConvertViewModel this$0;

    public LoginCallback(Function0<Unit> function0, CurrencyConvertViewModel currencyConvertViewModel) {
        this.$onLoggedIn = function0;
        this.this$0 = currencyConvertViewModel;
    }

    @Override
    public final void onResponse(Call<LoginResponse> p0, Response<LoginResponse> it) {
        LoginResponse loginResponseBody = it.body();
        String accessToken = loginResponseBody != null ? loginResponseBody.getAccessToken() : null;
        // A successful status with no body or no token is treated as a failure.
        if (it.raw().isSuccessful() && accessToken != null) {
            TokenStore tokenStore = TokenStoreHolder.store;
            // The prefix is added only when missing: "abc" is stored as "Bearer abc", while
            // "Bearer abc" is kept; the startsWith check is case-sensitive.
            tokenStore.setToken(!StringsKt.startsWith(accessToken, "Bearer ", false) ? "Bearer ".concat(accessToken) : accessToken);
            // The refetch goes to the network: the 10-minute limit is lifted, since a group that
            // another refetch has already saved would else send the groups still loading to cache.
            app.prefs.PrefsHolder.prefs.edit().remove("KEY_PREF_LAST_TIME_QUERY").apply();
            this.$onLoggedIn.invoke();
        } else {
            this.this$0.loadCachedData(1);
            this.this$0.loadCachedData(2);
            this.this$0.loadCachedData(3);
        }
    }

    @Override
    public final void onFailure(Call<LoginResponse> p0, Throwable p1) {
        this.this$0.loadCachedData(1);
        this.this$0.loadCachedData(2);
        this.this$0.loadCachedData(3);
        Log.d("convlog", "onFailure: login er = " + p1);
    }
}
