/*
 * Declares the ad server's HTTP endpoints as Retrofit suspend functions. Each one returns the raw
 * Response, so callers check the status code and the body themselves. Login sends the app's
 * package name and version as query parameters. The other calls put the ad id into the path and
 * the authorization value into a header. The companion builds a new client that reads
 * AdServerSettings.baseUrl at the moment it is created, so a changed setting only affects clients
 * created afterwards.
 */
package app.network

import app.collections.AdConfig
import app.collections.AdContent
import app.collections.AdItem
import app.collections.FloatAdsResponse
import app.collections.LoginResponse2
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The in-house ad server (also imported as app.api.AdRequestFactory and api.AdRequestFactory).
 * Every ad call carries "Bearer <token>" from the login; the base URL is AdServerSettings.baseUrl.
 */
interface AdRequestFactory {

    @POST("login")
    suspend fun login(
        @Query("package_name") packageName: String,
        @Query("app_version") appVersion: String
    ): Response<LoginResponse2>

    @GET("ads/{adId}")
    suspend fun requestAd(
        @Header("Authorization") auth: String,
        @Path("adId") adId: String
    ): Response<AdConfig>

    /**
     * maxRetries goes out as max_items, and each color string is sent as given; Retrofit
     * URL-encodes query values, so a leading # is escaped.
     */
    @GET("ads/{adId}/list-app")
    suspend fun getListApp(
        @Header("Authorization") auth: String,
        @Path("adId") adId: String,
        @Query("button_text_color") buttonTextColor: String,
        @Query("button_color") buttonColor: String,
        @Query("title_color") titleColor: String,
        @Query("background_color") backgroundColor: String,
        @Query("secondary_text_color") secondaryTextColor: String,
        @Query("max_items") maxRetries: Int
    ): Response<AdConfig>

    /**
     * Shares its Kotlin name with the float request below; the two overloads differ in the extra
     * source parameter and in their response types.
     */
    @GET("ads/{adId}/offline")
    suspend fun request(
        @Header("Authorization") auth: String,
        @Path("adId") adId: String
    ): Response<AdContent>

    @GET("ads/{adId}/float")
    suspend fun request(
        @Header("Authorization") auth: String,
        @Path("adId") adId: String,
        @Query("source") source: String
    ): Response<FloatAdsResponse>

    /**
     * Returns a bare list of AdItem rather than a wrapper, and adsId fills the {adId} path
     * segment.
     */
    @GET("ads/{adId}/app-lite")
    suspend fun send(
        @Header("Authorization") auth: String,
        @Path("adId") adsId: String,
        @Query("country_code") countryCode: String,
        @Query("locale") locale: String,
        @Query("max_items") maxRetries: Int
    ): Response<List<AdItem>>

    /**
     * Each call builds a new Retrofit instance and proxy, with Gson turning JSON bodies into the
     * declared response types.
     */
    companion object {
        /** One client per call site; adId and forceLogin only name the request being made. */
        fun create(adId: String, forceLogin: Boolean = false): AdRequestFactory =
            Retrofit.Builder()
                .baseUrl(AdServerSettings.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AdRequestFactory::class.java)
    }
}
