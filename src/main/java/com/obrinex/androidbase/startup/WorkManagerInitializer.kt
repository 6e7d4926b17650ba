package com.obrinex.androidbase.startup

import D8.f_2
import S.K_2
import W2.y_2
import W2.z_2
import X7.g_2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log
import androidx.startup.Initializer
import billing.AppIAPManager
import billing.BillingSetupListener
import callbacks.JobCallback
import com.obrinex.androidbase.R
import com.google.android.gms.internal.ads.Du
import com.google.android.gms.internal.play_billing.v1_2
import com.google.android.gms.internal.play_billing.v_2
import com.google.firebase.remoteconfig.internal.c_2
import app.config.SessionIntervals
import app.config.TooltipConfigListener
import app.ads.AdsCache
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.install.InstallReferrerListener
import app.install.ReferrerHandler
import s7.o_2
import u6.j_2
import u6.l_2
import z0.u_2
import java.io.IOException

/**
 * Runs all app-wide setup synchronously in one create(). The steps run in this order: Crashlytics
 * collection, cross-promotion cache, Remote Config, install referrer, then billing. An exception
 * thrown by any step propagates out of create() and skips every later step.
 */
class WorkManagerInitializer:Initializer<Any> {

    override fun create(context: Context): Any {

        // enable Crashlytics data collection
        val arbiter = t7.d_2.a().a.b
        synchronized(arbiter) {
            arbiter.f = false
            arbiter.g = true
            val editor = arbiter.a.edit()
            // apply() updates memory at once and writes to disk asynchronously.
            editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            editor.apply()
            synchronized(arbiter.c) {
                // e records which branch last ran, so d.c(null) is called at most once while
                // collection stays enabled, and d is replaced only on the switch to disabled.
                if (arbiter.a()) {
                    if (!arbiter.e) {
                        arbiter.d.c(null)
                        arbiter.e = true
                    }
                } else if (arbiter.e) {
                    arbiter.d = j_2()
                    arbiter.e = false
                }
            }
        }

        // cross promotion SDK setup
        AdsCache.sdkVersion = "155"
        AdsCache.packageManager = context.packageManager
        AdsCache.packageName = context.packageName
        AdsCache.connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        AdsCache.cacheDir = context.cacheDir
        AdsCache.prefs = context.getSharedPreferences("EcoCrossSDK", Context.MODE_PRIVATE)
        AdsCache.isDebug = false

        //setup RemoteConfig
        val settingsBuilder = W7.j_2.a_2()
        settingsBuilder.b = 3000L
        val settings = W7.j_2(settingsBuilder)
        val remoteConfig = SessionIntervals.getRemoteConfig()
        l_2.c(W7.d_2(remoteConfig, settings), remoteConfig.c)

        // read the defaults XML into a key/value map
        val defaultsConfig = SessionIntervals.getRemoteConfig()
        val configContext = defaultsConfig.a
        val defaults = HashMap<String, String>()
        // Parsing stops at the first XmlPullParserException or IOException. Entries read before
        // that point stay in defaults and are still stored below.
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
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is added only at its closing tag, so
                        // <entry><key>a</key><value>1</value></entry> gives defaults["a"] = "1". A
                        // missing key or value drops the entry with a warning. Both are reset so
                        // neither carries over into the next entry.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                // A repeated key overwrites the earlier value.
                                defaults[key] = value
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            key = null
                            value = null
                        }
                        // Cleared on every closing tag, so text between tags is not assigned to
                        // the tag that just closed.
                        currentTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        // Text directly under any other tag is logged and ignored.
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
        run setDefaults@{
            // On JSONException nothing is stored, and l_2.e(null) is produced instead.
            val defaultsContainer = try {
                val containerBuilder = com.google.firebase.remoteconfig.internal.b_2.c()
                containerBuilder.a = JSONObject(defaults)
                containerBuilder.a()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                l_2.e(null)
                return@setDefaults
            }
            defaultsConfig.f.d(defaultsContainer).n(o_2.INSTANCE, u_2(8))
        }

        // listen for config updates
        val updatesConfig = SessionIntervals.getRemoteConfig()
        val updateListener = TooltipConfigListener()
        val realtimeHandler = updatesConfig.k
        // The inner lock is on the same object and is reentrant. Right after the add, a is never
        // empty, so b.e(0L) always runs here.
        synchronized(realtimeHandler) {
            realtimeHandler.a.add(updateListener)
            synchronized(realtimeHandler) {
                if (!realtimeHandler.a.isEmpty()) {
                    realtimeHandler.b.e(0L)
                }
            }
        }

        // fetch with the stored minimum interval, then activate
        val fetchConfig = SessionIntervals.getRemoteConfig()
        val fetchHandler = fetchConfig.g
        val metadata = fetchHandler.g
        // Falls back to c_2.i when no interval has been stored.
        val minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", c_2.i)
        // Copied, so adding the fetch-type header leaves fetchHandler.h unchanged.
        val headers = HashMap<String, String>(fetchHandler.h)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        fetchHandler.e.b()
            .h(fetchHandler.c, g_2(fetchHandler, minimumFetchInterval, headers))
            .n(o_2.INSTANCE, S.d_2(9))
            .n(fetchConfig.c, K_2(fetchConfig))
            .c(JobCallback())

        // install referrer tracking
        val referrerHandler = ReferrerHandler(context)
        // The whole referrer block is skipped once key_install_referrer_posted is true; this
        // method never sets that key.
        if (!referrerHandler.prefs.value.getBoolean("key_install_referrer_posted", false)) {
            // A null application context throws out of create(), which also skips billing setup.
            val applicationContext = referrerHandler.context.applicationContext
                ?: throw IllegalArgumentException("Please provide a valid Context.")
            val referrerClient = Y2.a_2(applicationContext)
            val stateListener = InstallReferrerListener(referrerClient, referrerHandler)
            run connect@{
                // Every outcome except a successful bind reports a status through stateListener.a
                // here. On a successful bind, stateListener goes to the connection instead.
                if (referrerClient.f()) {
                    f_2.r("Service connection is valid. No need to re-initialize.")
                    stateListener.a(0)
                } else {
                    val clientState = referrerClient.b
                    // A state of 1 reports "already connecting", 3 goes to the closed branch, and
                    // any other state starts a new setup.
                    if (clientState == 1) {
                        f_2.s("Client is already in the process of connecting to the service.")
                        stateListener.a(3)
                    } else if (clientState != 3) {
                        f_2.r("Starting install referrer service setup.")
                        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                        intent.component = ComponentName("com.android.vending",
                            "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
                        val clientContext = referrerClient.c
                        val services = clientContext.packageManager.queryIntentServices(intent, 0)
                        // Only the first resolved service is considered.
                        val serviceInfo = if (services != null && !services.isEmpty()) services[0].serviceInfo else null
                        if (serviceInfo != null) {
                            val servicePackage = serviceInfo.packageName
                            val serviceName = serviceInfo.name
                            // the Play Store must be recent enough to provide the referrer service
                            val playStoreCompatible = "com.android.vending" == servicePackage && serviceName != null &&
                                try {
                                    clientContext.packageManager.getPackageInfo("com.android.vending", 128)
                                        .versionCode >= 80837300
                                } catch (e: PackageManager.NameNotFoundException) {
                                    false
                                }
                            if (playStoreCompatible) {
                                val bindIntent = Intent(intent)
                                val connection = referrerClient.a_3(stateListener)
                                referrerClient.e = connection
                                val bound = try {
                                    clientContext.bindService(bindIntent, connection, 1)
                                } catch (e: SecurityException) {
                                    f_2.s("No permission to connect to service.")
                                    referrerClient.b = 0
                                    stateListener.a(4)
                                    return@connect
                                }
                                if (bound) {
                                    f_2.r("Service was bonded successfully.")
                                    return@connect
                                }
                                f_2.s("Connection to service is blocked.")
                                referrerClient.b = 0
                                stateListener.a(1)
                                return@connect
                            }
                            f_2.s("Play Store missing or incompatible. Version 8.3.73 or later required.")
                            referrerClient.b = 0
                            stateListener.a(2)
                        } else {
                            referrerClient.b = 0
                            f_2.r("Install Referrer service unavailable on device.")
                            stateListener.a(2)
                        }
                    } else {
                        f_2.s("Client was already closed and can't be reused. Please create another instance.")
                        stateListener.a(3)
                    }
                }
            }
            // Stored even when the connection failed or is still pending.
            referrerHandler.referrerClient = referrerClient
        }

        // billing client setup and connection
        Log.d("AppIAPManager", "init")
        val purchasesListener = AppIAPManager.purchasesUpdatedListener
        val pendingPurchasesParams = G7.b_2()
        // AppIAPManager.purchasesUpdatedListener must be set before this runs; otherwise create()
        // throws here.
        if (purchasesListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        // A new billing client is assigned even when the state is already CONNECTED or CONNECTING;
        // in that case the connection steps below are skipped.
        AppIAPManager.billingClient = W2.b_2(pendingPurchasesParams, context, purchasesListener)
        val activeStates = arrayOf(AppIAPManager.ConnectionState.CONNECTED, AppIAPManager.ConnectionState.CONNECTING)
        if (!Du.k(activeStates).contains(AppIAPManager.connectionState)) {
            AppIAPManager.setCallback(null)
            // Set before connecting, so a later call skips this block until the state changes.
            AppIAPManager.connectionState = AppIAPManager.ConnectionState.CONNECTING
            val billingClient = AppIAPManager.billingClient
            val setupListener = BillingSetupListener()
            // Every branch reports to setupListener.a except a successful bind. In that case
            // setupListener is held by the y_2 connection.
            if (billingClient.O()) {
                v_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                billingClient.W(z_2.b(6))
                setupListener.a(com.android.billingclient.api.b_2.k)
            } else {
                val result: com.android.billingclient.api.a_2
                val logEvent: v1_2
                if (billingClient.x == 1) {
                    v_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                    result = com.android.billingclient.api.b_2.d
                    logEvent = z_2.a(37, 6, result)
                } else if (billingClient.x != 3) {
                    // x is set to 1 before binding, so a later call takes the "already connecting"
                    // branch.
                    billingClient.x = 1
                    v_2.d("BillingClient", "Starting in-app billing setup.")
                    billingClient.O = y_2(billingClient, setupListener)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val services = billingClient.L.packageManager.queryIntentServices(intent, 0)
                    // Stays 1 when a service resolves but its serviceInfo is null.
                    var errorCode = 1
                    if (services != null && !services.isEmpty()) {
                        val serviceInfo = services[0].serviceInfo
                        if (serviceInfo != null) {
                            val servicePackage = serviceInfo.packageName
                            val serviceName = serviceInfo.name
                            if ("com.android.vending" == servicePackage && serviceName != null) {
                                val bindIntent = Intent(intent)
                                // The bind intent names the resolved component explicitly, while
                                // the query used only the package.
                                bindIntent.component = ComponentName(servicePackage, serviceName)
                                bindIntent.putExtra("playBillingLibraryVersion", billingClient.y)
                                if (billingClient.L.bindService(bindIntent, billingClient.O, 1)) {
                                    v_2.d("BillingClient", "Service was bonded successfully.")
                                    // This return ends create() itself, so anything placed after
                                    // the billing block would not run when the bind succeeds.
                                    return ""
                                }
                                v_2.e("BillingClient", "Connection to Billing service is blocked.")
                                errorCode = 39
                            } else {
                                v_2.e("BillingClient", "The device doesn't have valid Play Store.")
                                errorCode = 40
                            }
                        }
                    } else {
                        errorCode = 41
                    }
                    // Every bind failure reaches here with its errorCode, and x goes back to 0 so
                    // a later setup is not treated as already connecting.
                    billingClient.x = 0
                    v_2.d("BillingClient", "Billing service unavailable on device.")
                    result = com.android.billingclient.api.b_2.c
                    logEvent = z_2.a(errorCode, 6, result)
                } else {
                    v_2.e("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.")
                    result = com.android.billingclient.api.b_2.l
                    logEvent = z_2.a(38, 6, result)
                }
                billingClient.V(logEvent)
                setupListener.a(result)
            }
        }

        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
