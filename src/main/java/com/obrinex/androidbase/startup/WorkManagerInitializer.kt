/*
 * Does several app-wide setups in one androidx.startup create() call, in a fixed order: it turns
 * on Crashlytics collection, fills the AdsCache globals, sets up Firebase Remote Config, starts
 * install-referrer tracking and connects the billing client. Remote Config is reached four times
 * through SessionIntervals.getRemoteConfig(). Settings and the defaults parsed from XML are
 * submitted before the update listener is added and before fetchAndActivate. The referrer and
 * billing steps only start asynchronous connections, and their results go to
 * InstallReferrerListener and BillingSetupListener. Startup throws if
 * AppIAPManager.purchasesUpdatedListener was not set beforehand.
 */
package com.obrinex.androidbase.startup

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.startup.Initializer
import app.iap.AdConfig as AppIAPManager
import billing.BillingSetupListener
import com.obrinex.androidbase.R
import com.android.billingclient.api.BillingClient
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.config.SessionIntervals
import app.config.TooltipConfigListener
import app.ads.AdsCache
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.install.InstallReferrerListener
import app.install.ReferrerHandler
import java.io.IOException

class WorkManagerInitializer:Initializer<Any> {

    override fun create(context: Context): Any {

        // enable Crashlytics data collection
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // cross promotion SDK setup
        AdsCache.appVersion = "155"
        AdsCache.packageManager = context.packageManager
        AdsCache.packageName = context.packageName
        // Uses the application context's service, so the cached manager is not tied to the
        // component that owns the passed context.
        AdsCache.connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        AdsCache.cacheDir = context.cacheDir
        AdsCache.prefs = context.getSharedPreferences("EcoCrossSDK", Context.MODE_PRIVATE)
        AdsCache.isDebug = false
        AdsCache.adId = "191"

        //setup RemoteConfig
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // This is 3000 seconds, or 50 minutes; fetches made sooner than that after a successful
        // fetch are served from the cache.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3000L)
        val settings = settingsBuilder.build()
        val remoteConfig = SessionIntervals.getRemoteConfig()
        remoteConfig.setConfigSettingsAsync(settings)

        // read the defaults XML into a key/value map
        val defaultsConfig = SessionIntervals.getRemoteConfig()
        val configContext = context
        val defaults = HashMap<String, String>()
        // This is a labelled run block, so the null-resources case can return@parseDefaults and
        // skip parsing while the rest of create() still runs; defaults may then be empty.
        run parseDefaults@{
            try {
                val resources = configContext.resources
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.")
                    return@parseDefaults
                }
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var currentTag: String? = null
                var key: String? = null
                var value: String? = null
                // Expects entry elements with key and value children. Text is kept only while a
                // start tag is open, because currentTag is cleared on every end tag.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is saved only when both key and value were seen. Both are reset
                        // either way, so a partial entry never carries into the next one; for
                        // example, an entry with a key and no value logs a warning and adds
                        // nothing.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            key = null
                            value = null
                        }
                        currentTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w("FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML.")
                        }
                    }
                    eventType = xml.next()
                }
            } catch (e: XmlPullParserException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            }
        }

        // store the defaults
        defaultsConfig.setDefaultsAsync(defaults as Map<String, Any>)

        // listen for config updates
        val updatesConfig = SessionIntervals.getRemoteConfig()
        val updateListener = TooltipConfigListener()
        updatesConfig.addOnConfigUpdateListener(updateListener)

        // fetch with the stored minimum interval, then activate
        val fetchConfig = SessionIntervals.getRemoteConfig()
        // The returned Task is not awaited, so create() does not wait for fresh values.
        fetchConfig.fetchAndActivate()

        // install referrer tracking
        val referrerHandler = ReferrerHandler(context)
        // The referrer lookup is skipped once key_install_referrer_posted is true in the handler's
        // preferences; this method never sets that flag.
        if (!referrerHandler.sharedPrefs.value.getBoolean("key_install_referrer_posted", false)) {
            val applicationContext = referrerHandler.context.applicationContext
                ?: throw IllegalArgumentException("Please provide a valid Context.")
            val referrerClient = InstallReferrerClient.newBuilder(applicationContext).build()
            val stateListener = InstallReferrerListener(referrerClient, referrerHandler)
            referrerClient.startConnection(stateListener)
            // The client is kept on referrerHandler, the same handler given to the listener.
            referrerHandler.referrerClient = referrerClient
        }

        // billing client setup and connection
        Log.d("AppIAPManager", "init")
        val purchasesListener = AppIAPManager.purchasesUpdatedListener
        // AppIAPManager.purchasesUpdatedListener must be set before this initializer runs;
        // otherwise app startup fails with IllegalArgumentException.
        if (purchasesListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        AppIAPManager.billingClient = BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases().build()
        val activeStates = arrayOf(AppIAPManager.ConnectionState.CONNECTED, AppIAPManager.ConnectionState.CONNECTING)
        // Connects only when the state is neither CONNECTED nor CONNECTING. The state is set to
        // CONNECTING before startConnection, so a repeat call during the handshake does not start
        // a second connection.
        if (!activeStates.contains(AppIAPManager.connectionState)) {
            AppIAPManager.setCallback(null)
            AppIAPManager.connectionState = AppIAPManager.ConnectionState.CONNECTING
            val billingClient = AppIAPManager.billingClient
            val setupListener = BillingSetupListener()
            billingClient.startConnection(setupListener)
        }

        // An empty string is the non-null placeholder result, as in the other initializers here.
        return ""
    }

    /**
     * With no dependencies, androidx.startup does not order this after PreferencesInitializer or
     * the other initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
