/*
 * Runs the main calculator screen. Keypad keys write into the input view, the input mirrors its
 * display text into the result view, and "=" saves to history and may ask for an in-app review. A
 * drawer menu opens the other screens, most of them through showInterMenu. That method runs the
 * action at once for premium users and otherwise passes it to the application. initView handles
 * consent, shows the banner, sets showInter from the session count and starts the native ad
 * requests. setupListeners wires the clicks, and setupObservers builds the keypad and the app list
 * loader. onDestroy releases the loaders and the view model callback that these steps created.
 */
package com.obrinex.androidbase.screen.main

import app.list.AppListAdapter as AppLiteAdapter
import adconfig.AdsConfig
import app.ads.AdsCache as AdsEnvironment
import app.ads.AdsBase as InfoAdsCallback
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.startup.AppInitializer
import appinfo.InfoAdsManager
import ads.listapplite.ListAppLiteAds as AppLiteLoader
import app.main.AdListUpdater
import app.ads.AdsHelper
import app.dispatch.SwitchRunnable
import app.callbacks.ActivityCallbackAdapter
import bannerone.CollapsibleBannerAdLoader
import base.BaseActivity
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.history.HistoryActivity
import com.obrinex.androidbase.screen.language.LanguageActivity
import com.obrinex.androidbase.screen.paywall.PaywallActivity
import com.obrinex.androidbase.screen.theme.SelectThemeActivity as ThemeActivity
import com.obrinex.androidbase.startup.AdsInitializer
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.type.theme.getView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentFormCallback
import consent.ConsentManager
import app.main.AboutAction
import app.main.AboutShortcutAction
import app.main.DeleteAction
import app.main.DeleteAnalyticsAction
import app.main.OpenHistoryAction
import app.main.ReadResultAction
import app.main.SaveHistoryAction
import app.main.ThemeTintAction
import databinding.*
import app.settings.NativeAdDialog as ExitDrawDialog
import app.policy.LoadingDialog as LoadingAdsDialog
import app.ui.widget.setGone as gone
import app.ui.widget.setBounceClickListener as setSafeOnClickListener
import app.ui.widget.setVisible as visible
import app.calculator.ui.CalculatorKeypad as KeypadView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menupref.MenuPrefs
import moreapp.MoreAppDialog
import nativead.NativeAdLoader
import nativelistener.NativeAdListener
import ads.nativeoffline.AdsManager as NativeAdManager
import nativerequest.NativeAdRequest
import nativerequest.NativeRequestCallback
import nativestyle.AdLayoutStyle
import nativestyle.AdMediaSize
import nativestyle.AdTextSize
import pref.RatePrefs
import app.iap.AdConfig as PremiumState
import app.prefs.PrefsHolder as PrefsManager
import themepref.ThemePrefs
import app.analytics.Analytics as Tracking
import util.doWithApplication
import app.ui.widget.hideKeyboard
import viewmodel.MainFragmentViewModel
import java.io.File
import java.util.Locale

class MainActivity : BaseActivity<ActivityMainBinding>(),
    View.OnClickListener,
    ConsentManager.Listener {

    /**
     * Native ad placed in frNative. initView replaces it on the third app open, and onDestroy
     * destroys it.
     */
    var nativeAdLoader: NativeAdLoader? = null

    /**
     * Created on the first back press and reused after that. Its three callbacks are reassigned on
     * every show, so they always refer to this activity.
     */
    var exitDialog1: ExitDrawDialog? = null

    /**
     * Only initView sets this, from the session count and AdsConfig. Until initView runs, and
     * whenever isPremium is not exactly false, it stays false. The advanced calculator then opens
     * without an interstitial.
     */
    var showInter: Boolean = false

    /**
     * The More apps dialog opened last. Its item click dismisses it through this field.
     */
    var moreAppDialog: MoreAppDialog? = null

    /**
     * Kept so onDestroy can cancel the coroutine job stored in its adsRepository.
     */
    var appLiteLoader: AppLiteLoader? = null

    var bannerAutoAdsOneTop: CollapsibleBannerAdLoader? = null

    /**
     * Set in setupObservers from the keypad view that matches the saved keyboard type.
     */
    @JvmField
    var keypadView: KeypadView? = null

    /**
     * Built only for non-premium users, over the appLiteList instance below.
     */
    var appLiteAdapter: AppLiteAdapter? = null

    /**
     * Registered while the activity is being constructed, since result launchers must be
     * registered before it reaches STARTED. Back from the paywall, a premium user's ads go.
     */
    private val paywallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbackAdapter(0, this))

    /**
     * Lazy, so the manager is created on first use in initView, once the activity can serve as its
     * context.
     */
    private val consentManager by lazy { ConsentManager(this) }

    /**
     * getInstance() can return null. In that case initView shows no banner and leaves frBanner as
     * it is. The listener is attached only once, when the lazy value is first read.
     */
    private val bannerAdLoader by lazy {
        AdsHelper.getInstance()?.apply {
            listener = MainBannerCallback(this@MainActivity)
        }
    }

    /**
     * The same callback instance is given to infoAdsManager and to every MoreAppDialog.
     */
    val infoAdsCallback: InfoAdsCallback by lazy { MainInfoAdsCallback(this) }

    /**
     * Turns the isDrawOpen flag into a drawer open. The flag is reset right after, so a later
     * unrelated property change does not reopen the drawer. It is registered in setupObservers and
     * removed in onDestroy.
     */
    private val mainFragmentViewModelCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val mainFragmentUiState = mainFragmentViewModel.uiState
                if (mainFragmentUiState.isDrawOpen) {
                    binding.drawerLayout.open()
                    mainFragmentUiState.isDrawOpen = false
                }
            }
        }

    val mainFragmentViewModel: MainFragmentViewModel by viewModels()

    /**
     * The same list instance is handed to AppLiteAdapter. Changes made to it are the ones the app
     * list displays.
     */
    @JvmField
    val appLiteList = ArrayList<Any>()

    /**
     * Lazy, and read only on the non-premium path of setupObservers.
     */
    private val infoAdsManager by lazy { InfoAdsManager(this) }

    @JvmField
    val adsLoaderLazy = lazy { LoadingAdsDialog(this) }

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Copies the shown result as a plain-text clip. The toast appears only up to API 32, because
     * from API 33 the system shows its own copy confirmation.
     */
    private fun copyResult() {
        val text = binding.resultDisplay.text.toString()
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied result", text))
        if (Build.VERSION.SDK_INT <= 32) {
            Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Counts only presses made in portrait; in landscape the counter is left alone. From an unset
     * counter, get(0) gives 0. The first counted press stores 1 and requests the review flow, and
     * the second stores 2 and does nothing.
     */
    private fun checkShowRate() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val countRate = RatePrefs.countShowRate
            countRate.set(countRate.get(0) + 1)
            // The in-app review is requested only once, on the first counted time
            if (countRate.get() == 1) {
                Tracking.logEvent("DialogRate_Show", null)
                // Uses the application context when there is one, and falls back to the activity.
                val manager = ReviewManagerFactory.create(applicationContext ?: this)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // If the request fails, no review is shown and the counter stays advanced.
                        manager.launchReviewFlow(this, task.result)
                    }
                }
            }
        }
    }

    /**
     * Enables and preloads interAd on every call, so an ad may be ready for the advanced switch in
     * onClick. The action runs right away only when isPremium is exactly true. For false or null,
     * the application's showInterMenu receives the action.
     */
    private fun showInterMenu(action: () -> Unit) {
        Log.d("MainDebug", "showInterMenu: ")
        interAd.isEnabled = true
        interAd.load()
        if (PremiumState.isPremium == true) {
            action()
        } else {
            doWithApplication { application ->
                application.showInterMenu(this, action)
            }
        }
    }

    /**
     * Consent comes first. If no form has been requested yet and the status is already REQUIRED or
     * OBTAINED, the handler runs directly. Otherwise a fresh update is requested. Success and
     * failure both go to onConsentInfoUpdated, so a failed update still reaches the handler.
     */
    override fun initView() {
        Tracking.logEvent("MainScr_Show", null)
        // The system keyboard stays hidden because the keypad view supplies all input.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        consentManager.listener = this
        val manager = consentManager
        if (!manager.isRequested.get()) {
            val consentStatus = manager.consentInformation.consentStatus
            if (consentStatus != ConsentInformation.ConsentStatus.UNKNOWN &&
                consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED
            ) {
                manager.listener?.onConsentInfoUpdated()
            } else {
                val params = ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build()
                manager.consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    { manager.listener?.onConsentInfoUpdated() },
                    { manager.listener?.onConsentInfoUpdated() }
                )
            }
        }
        // AppInitializer runs AdsInitializer only if it has not been initialized before, so
        // repeated calls do not repeat the setup.
        AppInitializer.getInstance(this).initializeComponent(AdsInitializer::class.java)

        // A banner is shown for false and null premium states. Only an exact true hides frBanner.
        if (PremiumState.isPremium != true) {
            bannerAdLoader?.let {
                binding.frBanner.visible()
                it.show(binding.frBanner)
            }
        } else {
            binding.frBanner.gone()
        }

        // This block runs only when isPremium is exactly false, so a null state skips the ads and
        // leaves showInter false.
        doWithApplication { application ->
            if (PremiumState.isPremium == false) {
                val sessions = AdsConfig.interAdvanceSessions
                val countOpenApp = PrefsManager.prefs!!.getInt("KEY_COUNT_OPEN_APP", 0)
                Log.d("MainDebug", "checkShowInterAdvance: list = $sessions")
                Log.d("MainDebug", "checkShowInterAdvance: current ses = $countOpenApp")
                // The last entry picks the mode: -3 shows on every session past the
                // second-to-last entry, -1/-2 show on odd/even sessions past it,
                // 0 never shows, any other value shows only on the listed sessions.
                val mode = if (sessions.isEmpty()) 0 else (sessions.last() as Number).toInt()
                // With sessions [1, 3, 5, -2], mode is -2 and limit is 5. Session 4 is not listed,
                // so it gives false. Session 6 is past 5, and 6 % 2 == 1 is false, which equals
                // odd (false), so it gives true. With [2, 4, -3], session 7 gives true and session
                // 3 gives false.
                showInter = if (mode != -3) {
                    if (mode != -2 && mode != -1) {
                        if (mode != 0) {
                            sessions.contains(countOpenApp)
                        } else {
                            false
                        }
                    } else {
                        val odd = mode == -1
                        val limit = sessions.getOrNull(sessions.size - 2) ?: 0
                        if (countOpenApp <= limit) {
                            sessions.contains(countOpenApp)
                        } else {
                            (countOpenApp % 2 == 1) == odd
                        }
                    }
                } else {
                    val limit = sessions.getOrNull(sessions.size - 2) ?: 0
                    if (countOpenApp > limit) {
                        true
                    } else {
                        sessions.contains(countOpenApp)
                    }
                }

                // The contains checks keep the asset names distinct. extras is never filled here,
                // so it stays empty.
                val assets = lazy { ArrayList<String>() }
                val extras = lazy { ArrayList<String>() }
                if (!assets.value.contains("icon")) {
                    assets.value.add("icon")
                }
                if (!assets.value.contains("headline")) {
                    assets.value.add("headline")
                }
                if (!assets.value.contains("description")) {
                    assets.value.add("description")
                }
                if (!assets.value.contains("horizontalImage")) {
                    assets.value.add("horizontalImage")
                }
                if (!assets.value.contains("horizontalVideo")) {
                    assets.value.add("horizontalVideo")
                }
                // A new manager is built on each initView and stored on the application, replacing
                // any earlier one there.
                val nativeAdManager = NativeAdManager()
                nativeAdManager.context = application
                nativeAdManager.adId = "193"
                nativeAdManager.assets.addAll(assets.value)
                nativeAdManager.extras.addAll(extras.value)
                val listener = NativeAdListener()
                nativeAdManager.listener = listener
                application.nativeAdManager = nativeAdManager
                val context = nativeAdManager.context
                if (context != null) {
                    // A request is built only when the manager has none. Otherwise the listener is
                    // told the load was skipped.
                    if (nativeAdManager.request == null) {
                        val builder = NativeAdRequest.Builder(context)
                        builder.adId = nativeAdManager.adId
                        builder.callback = NativeRequestCallback(nativeAdManager)
                        // Only names with a branch are copied into the builder. horizontalVideo
                        // has none, so it does not reach the request.
                        for (asset in nativeAdManager.assets) {
                            when (asset) {
                                "description" -> if (!builder.assets().contains("description")) {
                                    builder.assets().add("description")
                                }

                                "headline" -> if (!builder.assets().contains("headline")) {
                                    builder.assets().add("headline")
                                }

                                "screenshotCollection" -> if (!builder.assets().contains("screenshotCollection")) {
                                    builder.assets().add("screenshotCollection")
                                }

                                "icon" -> if (!builder.assets().contains("icon")) {
                                    builder.assets().add("icon")
                                }

                                "horizontalImage" -> if (!builder.assets().contains("horizontalImage")) {
                                    builder.assets().add("horizontalImage")
                                }
                            }
                        }
                        // extras is empty as built above, so with this manager the loop adds
                        // nothing.
                        for (extra in nativeAdManager.extras) {
                            when (extra) {
                                "appSize" -> if (!builder.extras().contains("appSize")) {
                                    builder.extras().add("appSize")
                                }

                                "appRating" -> if (!builder.extras().contains("appRating")) {
                                    builder.extras().add("appRating")
                                }

                                "totalDownloads" -> if (!builder.extras().contains("totalDownloads")) {
                                    builder.extras().add("totalDownloads")
                                }
                            }
                        }
                        val request = NativeAdRequest()
                        request.context = builder.context
                        request.adId = builder.adId
                        request.callback = builder.callback
                        // Joins names with commas and no trailing comma. The assets icon,
                        // headline, description and horizontalImage give
                        // "icon,headline,description,horizontalImage", appended to whatever
                        // assetsText already holds.
                        builder.assets().forEachIndexed { index, asset ->
                            var item = asset
                            val current = request.assetsText
                            if (index < builder.assets().size - 1) {
                                item = item + ","
                            }
                            request.assetsText = current + item
                        }
                        builder.extras().forEachIndexed { index, extra ->
                            var item = extra
                            val current = request.extrasText
                            if (index < builder.extras().size - 1) {
                                item = item + ","
                            }
                            request.extrasText = current + item
                        }
                        nativeAdManager.request = request
                        // A Wi-Fi, cellular, Ethernet or Bluetooth transport counts as online and
                        // triggers a live load. With no network, or none of those transports, the
                        // code looks for a cache file named after the ad id.
                        val connectivityManager = AdsEnvironment.connectivityManager
                        val activeNetwork = connectivityManager?.activeNetwork
                        val capabilities =
                            if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
                        if (capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                        ) {
                            request.load()
                        } else if (request.adId.isEmpty() || !File(AdsEnvironment.getCacheDir(), request.adId).exists()) {
                            // The request is cleared after the failure, so a later initView can
                            // build a new one instead of hitting the already-loaded branch.
                            nativeAdManager.listener?.onAdFailed("No internet connection")
                            nativeAdManager.request = null
                        } else {
                            // Offline: fall back to the cached ad for this id
                            request.loadCached(false)
                        }
                    } else {
                        listener.onLoadSkipped("Ad already loaded")
                    }
                } else {
                    listener.onLoadSkipped("Context is null")
                }

                // Only on the third counted app open: any previous loader is destroyed and
                // frNative emptied first, so two ads are never attached. The container becomes
                // visible through the loader's callback.
                if (PrefsManager.prefs!!.getInt("KEY_COUNT_OPEN_APP", 0) == 3) {
                    val oldLoader = nativeAdLoader
                    if (oldLoader != null) {
                        oldLoader.destroy()
                        nativeAdLoader = null
                        binding.frNative.removeAllViews()
                    }
                    val loader = NativeAdLoader(
                        "192",
                        this,
                        { binding.frNative.visible() },
                        true,
                        AdTextSize.SIZE_3,
                        AdMediaSize.SIZE_3,
                        AdLayoutStyle.ICON_HEADLINE
                    )
                    nativeAdLoader = loader
                    loader.load(false)
                }
                // Preloads the interstitial that the advanced switch in onClick will show.
                if (showInter) {
                    application.loadInterAd()
                }
            }
        }
    }

    /**
     * The drawer items share onClick through this activity. The remaining views get their own
     * lambdas.
     */
    override fun setupListeners() {
        val binding = binding
        val layoutFeature = binding.layoutFeature
        layoutFeature.btnBasic.setOnClickListener(this)
        layoutFeature.btnAdvanced.setOnClickListener(this)
        layoutFeature.btnHistory.setOnClickListener(this)
        layoutFeature.btnTheme.setOnClickListener(this)
        layoutFeature.btnMoreApp.setOnClickListener(this)
        layoutFeature.btnFeedback.setOnClickListener(this)
        layoutFeature.btnLanguage.setOnClickListener(this)
        layoutFeature.btnSendFeedback.setOnClickListener(this)
        layoutFeature.btnShare.setOnClickListener(this)
        layoutFeature.btnRemoveAd.setOnClickListener(this)
        layoutFeature.btnCloseMenu.setOnClickListener {
            binding.drawerLayout.closeDrawers()
        }
        // Consumes clicks so they don't reach the views below
        layoutFeature.layoutListAppLite.setOnClickListener { }
        layoutFeature.imgClose.setOnClickListener {
            binding.layoutFeature.layoutListAppLite.gone()
            binding.layoutFeature.imgClose.gone()
        }
        layoutFeature.btnPremium.setOnClickListener {
            openPaywall()
        }
        binding.btnMenu.setSafeOnClickListener {
            binding.drawerLayout.open()
        }
        binding.imgHistory.setSafeOnClickListener {
            // The history icon goes through the same interstitial gate as the menu's history item.
            showInterMenu {
                OpenHistoryAction(this).invoke(binding.imgHistory)
            }
        }
        // Sets the flag that mainFragmentViewModelCallback turns into an open drawer.
        setOnSingleClick(this.binding.tvBasic) {
            mainFragmentViewModel.uiState.isDrawOpen = true
        }
        binding.icCopy.setSafeOnClickListener {
            copyResult()
        }
        val input = this.binding.input
        // Everything the input displays is copied into the result view, which in turn drives the
        // copy icon below.
        input.setOnTextDisplayChange { _, text ->
            binding.resultDisplay.text = text
        }
        // "=" saves the calculation and its result, then the rate check runs.
        val saveHistory = SaveHistoryAction(this)
        input.setOnSaveHistory { calculation, result ->
            saveHistory.invoke(calculation, result)
            checkShowRate()
        }
        val resultDisplay = binding.resultDisplay
        resultDisplay.setSafeOnClickListener(0.95f) {
            // Tapping the result puts it back into the input as the new expression.
            binding.input.setText(binding.resultDisplay.text)
        }
        resultDisplay.doAfterTextChanged {
            // The copy icon is shown only while the result has text, so an empty clip cannot be
            // copied.
            if (it.isNullOrEmpty()) binding.icCopy.gone() else binding.icCopy.visible()
        }
        val themeTint = ThemeTintAction(this)
        // A true event means basic mode. A null event leaves tvBasic unselected, and the raw value
        // still goes to the tint action.
        mainFragmentViewModel.calculatorEvent.observe(this) { isBasic ->
            binding.tvBasic.isSelected = isBasic == true
            themeTint.invoke(isBasic)
        }
    }

    /**
     * The keypad layout follows the saved keyboard type, defaulting to TYPE_DF. The same type is
     * bound to the layout below.
     */
    override fun setupObservers() {
        val keyboardType = ThemePrefs.keyboardType
        keypadView = keyboardType.get(KeyboardType.TYPE_DF).getView(this).also {
            // The keypad is added to its container once laid out; its keys work on the input, and
            // its hooks log and recall the memory.
            binding.llKeypad.post(SwitchRunnable(10, this))
            it.inputCalculator = binding.input
            it.onAcButtonClick = { AboutAction(this).invoke() }
            it.onEqualsButtonClick = { AboutShortcutAction(this).invoke() }
            it.onBackSpaceClick = { DeleteAction(this).invoke() }
            it.onBackSpaceLongClick = { DeleteAnalyticsAction(this).invoke() }
            it.onMrButtonClick = { ReadResultAction.instance.invoke() as String? }
        }
        binding.setKeyboardType(keyboardType.get(KeyboardType.TYPE_DF))
        // Focus is requested after llKeypad is laid out, so the input has a place on screen when
        // it takes focus.
        binding.llKeypad.post {
            binding.input.requestFocus()
            binding.input.isFocusableInTouchMode = true
        }
        // From here on, isDrawOpen changes open the drawer. onDestroy removes this callback.
        mainFragmentViewModel.uiState.addOnPropertyChangedCallback(mainFragmentViewModelCallback)
        val binding = binding
        // The app list, its adapter and its loader exist only for non-premium users. On the
        // premium path appLiteAdapter and appLiteLoader stay null.
        if (PremiumState.isPremium != true) {
            infoAdsManager.callback = infoAdsCallback
            appLiteAdapter = AppLiteAdapter(appLiteList)
            val rvListAppLite = this.binding.layoutFeature.rvListAppLite
            rvListAppLite.layoutManager = LinearLayoutManager(this)
            rvListAppLite.adapter = appLiteAdapter
            val loader = AppLiteLoader()
            loader.adsId = "190"
            loader.adListener = AdListUpdater(this)
            loader.context = this
            // The loader is given an upper bound of 10 retries.
            loader.maxRetries = 10
            // The server picks the apps for the user's country and language.
            loader.countryCode = Locale.getDefault().country
            loader.locale = Locale.getDefault().language
            // An empty ad id skips the network and reports the failure on the main thread.
            // shouldRetry is cleared before launching so the load is not started twice. The job
            // is kept so onDestroy can cancel it.
            if (loader.adsId.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    loader.onAdFailToLoad("adId is empty")
                }
            } else if (loader.shouldRetry) {
                loader.shouldRetry = false
                loader.adsRepository = CoroutineScope(Dispatchers.IO).launch {
                    loader.load()
                }
            }
            appLiteLoader = loader
        }
        this.binding.layoutFeature.imgAppLite.setImageResource(2131231352)
        val drawerLayout = binding.drawerLayout
        // Locked closed, the drawer cannot be swiped open. It still opens through open() from
        // btnMenu and from the isDrawOpen flag, since the lock affects only gestures.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                trackScreen("MenuScr_Show")
                val countOpenMenu = MenuPrefs.countOpenMenu
                // An unset counter reads as null and is treated as 0, so the first open stores 1.
                countOpenMenu.set((countOpenMenu.get() ?: 0) + 1)
            }

            override fun onDrawerClosed(drawerView: View) {
                // Closing the drawer also removes the cover that onBackPressed puts up.
                this@MainActivity.binding.viewBlockAds.gone()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * Slides the paywall up over this screen. The result comes back through paywallLauncher.
     */
    fun openPaywall() {
        val intent = Intent(this, PaywallActivity::class.java)
        val options: ActivityOptionsCompat =
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        paywallLauncher.launch(intent, options)
    }

    /**
     * With the drawer open, back only closes it. Otherwise the screen is covered by viewBlockAds
     * and the exit dialog decides whether to leave.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            binding.viewBlockAds.visibility = View.VISIBLE
            if (exitDialog1 == null) {
                val dialog = ExitDrawDialog(this)
                dialog.activity = this
                exitDialog1 = dialog
            }
            exitDialog1?.apply {
                // The ad's "remove ads" (its info dialog) opens the paywall.
                onResetCallback = {
                    openPaywall()
                }
                // Continue closes the dialog; Exit (or back on the dialog) leaves the screen
                // through the default back behaviour.
                onDismissCallback = {
                    this@MainActivity.binding.viewBlockAds.gone()
                }
                onBackCallback = {
                    super@MainActivity.onBackPressed()
                }
                show()
            }
        }
    }

    override fun onClick(p0: View?) {
        // Every item except the advanced one closes the drawer
        if (p0 != binding.layoutFeature.btnAdvanced) {
            binding.drawerLayout.closeDrawers()
        }
        val layoutFeature = binding.layoutFeature
        when (p0) {
            layoutFeature.btnHistory -> {
                // Posted 200 ms later, after the drawer close above has begun.
                Handler(Looper.getMainLooper()).postDelayed({
                    showInterMenu { OpenHistoryAction(this).invoke(layoutFeature.btnHistory) }
                }, 200L)
            }

            layoutFeature.btnBasic -> {
                // Switches to basic only from an explicit false. A null value is left unchanged.
                if (mainFragmentViewModel.calculatorEvent.value == false) {
                    mainFragmentViewModel.calculatorEvent.value = true
                }
            }

            layoutFeature.btnAdvanced -> {
                Tracking.logEvent("MainScr_BtAdvanced_Clicked", null)
                // Switches to advanced only from basic. When showInter is set, the switch waits
                // for the callback of interAd.show.
                if (mainFragmentViewModel.calculatorEvent.value == true) {
                    val openAdvanced = {
                        mainFragmentViewModel.calculatorEvent.value = false
                    }
                    if (showInter) {
                        interAd.show { openAdvanced() }
                    } else {
                        openAdvanced()
                    }
                }
            }

            layoutFeature.btnTheme -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    showInterMenu { startActivity(Intent(this, ThemeActivity::class.java)) }
                }, 200L)
            }

            // A new dialog is built on every click and stored in moreAppDialog, replacing the
            // earlier reference. At most 15 items are requested.
            layoutFeature.btnMoreApp -> {
                Tracking.logEvent("MenuScr_BtMoreApp_Clicked", null)
                val callback = infoAdsCallback
                val dialog = MoreAppDialog()
                dialog.activity = this
                dialog.adId = "189"
                dialog.maxItems = 15
                dialog.onDismiss = { }
                dialog.infoAdsCallback = callback
                dialog.onItemClick = { moreAppDialog?.dismiss() }
                dialog.backgroundColor = "#0F0F10"
                dialog.titleColor = "#FFFFFF"
                dialog.subTitleColor = "#B3FFFFFF"
                dialog.dividerColor = "#33FFFFFF"
                dialog.backgroundTint = dialog.colorStateOf("#0F0F10")
                dialog.buttonTint = dialog.colorStateOf("#0085FF")
                dialog.titleTint = dialog.colorStateOf("#FFFFFF")
                dialog.subTitleTint = dialog.colorStateOf("#FFFFFF")
                dialog.iconTint = dialog.colorStateOf("#FFFFFF")
                dialog.init(this)
                moreAppDialog = dialog
                dialog.show(this)
            }

            layoutFeature.btnFeedback -> {
                Tracking.logEvent("MenuScr_BtRate_Clicked", null)
                // The store app is tried first. When no activity handles the market scheme, the
                // same listing opens on the web. The fallback itself is not guarded.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + packageName
                            )
                        )
                    )
                }
            }

            layoutFeature.btnLanguage -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    showInterMenu { startActivity(Intent(this, LanguageActivity::class.java)) }
                }, 200L)
            }

            layoutFeature.btnShare -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
                        type = "text/plain"
                    }
                    startActivity(Intent.createChooser(sendIntent, null))
                }, 200L)
            }

            layoutFeature.btnSendFeedback -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The mailto URI carries no address, so the mail app opens an empty message.
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
                }, 200L)
            }

            layoutFeature.btnRemoveAd -> {
                Handler(Looper.getMainLooper()).postDelayed({ openPaywall() }, 200L)
            }

            else -> {}
        }
    }

    /**
     * The callback is removed before super so the view model no longer holds this activity.
     * Cancelling the job stops a load still running on the IO dispatcher.
     */
    override fun onDestroy() {
        mainFragmentViewModel.uiState.removeOnPropertyChangedCallback(mainFragmentViewModelCallback)
        bannerAutoAdsOneTop?.onDestroy()
        appLiteLoader?.adsRepository?.cancel()
        nativeAdLoader?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val input = binding.input
        // Two steps, 200 ms apart. First the keyboard is hidden. Then the input stops opening the
        // soft keyboard on focus and refocuses, so the cursor stays while only the keypad types.
        input.postDelayed({
            input.hideKeyboard()
            input.postDelayed({
                input.showSoftInputOnFocus = false
                input.clearFocus()
                input.requestFocus()
            }, 200L)
        }, 200L)
        // Non-premium users with a connected network return early and the app list panel keeps its
        // state. Premium or offline users get the panel and its close icon hidden.
        if (PremiumState.isPremium != true) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return
            }
        }
        binding.layoutFeature.layoutListAppLite.gone()
        binding.layoutFeature.imgClose.gone()
    }

    /**
     * Cases: NOT_REQUIRED and OBTAINED mark consent as requested. REQUIRED with a form available
     * marks it and loads the form. REQUIRED without a form, and UNKNOWN, return unmarked, so a
     * later call can try again.
     */
    override fun onConsentInfoUpdated() {
        val manager = consentManager
        if (!manager.isRequested.get()) {
            val consentStatus = manager.consentInformation.consentStatus
            if (consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    if (manager.consentInformation.isConsentFormAvailable) {
                        manager.isRequested.set(true)
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            ConsentFormCallback(manager)
                        )
                    }
                    return
                }
                if (consentStatus != ConsentInformation.ConsentStatus.OBTAINED) {
                    return
                }
            }
            manager.isRequested.set(true)
        }
    }

    /**
     * Only the pair requestCode 1999 with resultCode 2001 is handled. The picked calculation is
     * read from preferences, not from the result intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A calculation picked in history goes into the input, which then gets the focus back.
        if (requestCode == 1999 && resultCode == 2001) {
            val input = binding.input
            PrefsManager.prefs?.getString("KEY_PREF_HISTORY_INPUT", null)?.let {
                // After "=" the picked calculation replaces the shown result, as a typed digit does.
                if (input.resetOnNextInput) input.setText("")
                input.insertInput(it)
            }
            // Focus is posted so it is restored after the inserted text is applied.
            input.post { input.requestFocus() }
        }
    }

    /**
     * The JvmStatic wrappers let other classes call the private members above as plain static
     * methods.
     */
    companion object {

        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun requestInAppReviewIfPortrait(activity: MainActivity) = activity.checkShowRate()

        @JvmStatic
        fun copyResultToClipboard(activity: MainActivity) = activity.copyResult()

        @JvmStatic
        fun showInterMenu(activity: MainActivity, action: () -> Unit) = activity.showInterMenu(action)
    }
}
