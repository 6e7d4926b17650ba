package app.api

import com.obrinex.androidbase.model.currency.CurrencyResponse
import com.obrinex.androidbase.model.currency.LoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The exchange-rate web service (base URL: CurrencyApiSettings.baseUrl). Each rate call sends
 * "Bearer <token>" and answers 401 while the token is missing or stale; login gives a new token.
 */
interface CurrencyApi {
    @FormUrlEncoded
    @POST("api/login")
    fun login(@Field("email") email: String, @Field("password") password: String): Call<LoginResponse>

    /** Fiat rates, keyed by symbol. */
    @GET("api/currencies")
    fun getCurrencies(@Header("Authorization") authorization: String): Call<CurrencyResponse>

    /** Crypto rates, keyed by name. */
    @GET("api/cryptos")
    fun getCryptos(@Header("Authorization") authorization: String): Call<CurrencyResponse>

    /** Metal rates, keyed by symbol. */
    @GET("api/metals")
    fun getMetals(@Header("Authorization") authorization: String): Call<CurrencyResponse>
}
