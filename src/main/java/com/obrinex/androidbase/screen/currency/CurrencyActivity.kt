/*
 * Runs a currency conversion screen. It fills the view model's currency, crypto and metal lists
 * from string arrays only while they are empty, asks the view model to fetch all groups, binds its
 * UI state, and toggles a failure panel from loadingState. A banner goes into frameContainer
 * unless AdConfig.isPremium is true. The keypad picked by the stored keyboard type is placed in
 * frameSecondary and drives the calculator input, and each resume refocuses that input with the
 * soft keyboard suppressed.
 */
package com.obrinex.androidbase.screen.currency

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.banner.BannerAdView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdsHelper
import app.ads.banner.AdBanner
import app.calculator.ui.CalculatorKeypad
import app.ui.click.CurrencyBackAction
import app.ui.click.InjectableCurrencyActivity
import app.ui.click.RecentInputCurrencyPicker
import app.ui.click.RecentOutputCurrencyPicker
import app.ui.click.RecentOutputTwoClickAction
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.CurrencyModel
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.type.theme.getView
import currencyconvert.CurrencyConvertViewModel
import app.ui.binding.CurrencyDetailBinding
import app.iap.AdConfig
import app.ui.widget.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.PrefsHolder
import selector.CurrencySelector
import store.TokenStore
import app.ui.widget.setBounceClickListener
import app.ui.widget.setGone
import app.ui.widget.setVisible

class CurrencyActivity : InjectableCurrencyActivity<CurrencyDetailBinding>() {

    @get:JvmName("getCurrencyViewModel")
    val viewModel: CurrencyConvertViewModel by viewModels()
    /**
     * Built on first read. When AdsHelper.getInstance() returns null, this stays null and initView
     * shows no banner.
     */
    private val bannerAdLazy: AdBanner? by lazy(LazyThreadSafetyMode.NONE) {
        AdsHelper.getInstance()?.apply {
            listener = CurrencyBannerAdsLoader(this@CurrencyActivity)
        }
    }
    /**
     * The opener is built only when value is first read. NONE skips locking, so reads are expected
     * on one thread.
     */
    @JvmField val listLazy = lazy(LazyThreadSafetyMode.NONE) { CurrencyPaywallOpener(this) }

    /** The fallback house banner, once CurrencyBannerAdsLoader has built one. */
    @JvmField var adLoader: BannerAdView? = null

    override fun getLayoutId(): Int
        = R.layout.activity_currency

    private var calculatorView: CalculatorKeypad? = null
    private var currencySelector: CurrencySelector? = null

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API needs. The returned result is ignored.
     */
    @JvmField val paywallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initView() {
        // The empty check keeps a retained view model from getting duplicate entries when the
        // activity is recreated.
        if (viewModel.currencyList.isEmpty()) {
            viewModel.currencyList.addAll(
                resources?.getStringArray(R.array.list_currency)?.map {
                    // Each entry is split on ':' and the parts are swapped: "a:b" gives
                    // CurrencyModel("b", "a"). Parts after the second are dropped, and an entry
                    // with no ':' throws IndexOutOfBoundsException.
                    it.split(":").let { parts -> CurrencyModel(parts[1], parts[0]) }
                } ?: emptyList()
            )
        }
        if (viewModel.cryptoList.isEmpty()) {
            viewModel.cryptoList.addAll(
                resources?.getStringArray(R.array.list_crypto)?.map {
                    it.split(":").let { parts -> CurrencyModel(parts[1], parts[0]) }
                } ?: emptyList()
            )
        }
        if (viewModel.metalList.isEmpty()) {
            viewModel.metalList.addAll(
                resources?.getStringArray(R.array.list_metal)?.map {
                    it.split(":").let { parts -> CurrencyModel(parts[1], parts[0]) }
                } ?: emptyList()
            )
        }

        // Runs after all three lists are filled.
        viewModel.fetchAllGroup()

        binding.setCurrencyDetailState(viewModel.uiState)
        // Every loadingState change is re-posted to the main dispatcher before the failure panel
        // is shown or hidden.
        viewModel.loadingState.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                currencyLoadFailedVisibility(it)
            }
        }
        // Uses != true, so a null premium flag is treated like false and still shows the banner.
        if (AdConfig.isPremium != true) {
            bannerAdLazy?.let {
                binding.frameContainer.setVisible()
                it.show(binding.frameContainer)
            }
        } else {
            binding.frameContainer.setGone()
        }
    }

    override fun setupObservers() {
        // A stored value that is not a KeyboardType makes this cast throw ClassCastException.
        calculatorView = (TokenStore.keyboardType.get(KeyboardType.TYPE_DF) as KeyboardType)
            .getView(this@CurrencyActivity)
        val keyboardType: KeyboardType =
            TokenStore.keyboardType.get(KeyboardType.TYPE_DF) as KeyboardType
        binding.setKeyboardType(keyboardType)
        binding.frameSecondary.addView(
            calculatorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Sets the smallest size the calculator text may shrink to.
        binding.calculator.setMinTextSize(
            binding.calculator.resources.getDimension(R.dimen.biometric_auth_title_text_size)
        )
        calculatorView?.apply {
            inputCalculator = binding.calculator
            onAcButtonClick = {

            }
            onEqualsButtonClick = { }
            onBackSpaceClick = { }
            onBackSpaceLongClick = {

            }
            // MR yields the saved result string, or "0" when none is stored.
            onMrButtonClick = {
                PrefsHolder.prefs.getString("KEY_PREF_MR_RESULT", "0").toString()
            }
        }

    }

    override fun setupListeners() {
        setOnPressAction(binding.iconOne, CurrencyBackAction(this))

        setOnPressAction(binding.valueTwo,
            RecentInputCurrencyPicker(
                this
            )
        )

        setOnPressAction(binding.valueThree,
            RecentOutputCurrencyPicker(this)
        )

        // The action object is cast to a plain (View) -> Unit so it can be passed as the bounce
        // listener.
        binding.valueFour.setBounceClickListener(
            action = RecentOutputTwoClickAction(
                this
            ) as (View) -> Unit
        )
        // The screen's other controls: add and remove the second output, swap the input with
        // either output, the disclaimer, and retry after a failed load.
        binding.labelThree.setOnClickListener(app.listeners.ClickDispatcher(1, this))
        binding.iconThree.setOnClickListener(app.ui.click.ClickDispatcher(0, this))
        binding.iconTwo.setOnClickListener(app.listeners.ButtonClickListener(4, this))
        binding.iconFour.setOnClickListener(app.banner.PrimaryClickListener(5, this))
        binding.valueOne.setOnClickListener(app.banner.SecondaryClickListener(3, this))
        // A safe call, so no listener is set if the inflated layout lacks the failure panel.
        binding.root.findViewById<View>(R.id.layout_load_currency_failed)
            ?.setOnClickListener(app.listeners.ActionClickListener2(3, this))
    }

    /** The row actions are Java Function0 classes of raw type; this passes them on as () -> Unit. */
    private fun setOnPressAction(view: View, action: Any) = super.setOnPressAction(view) { (action as Function0<*>).invoke() }

    // Hides the keyboard, then refocuses the input without letting it open the soft keyboard again.
    fun focusInput() {
        binding.calculator.apply {
            // There are two 200 ms delays. The first hides the keyboard. The second turns off
            // showing the soft input on focus, then clears and requests focus again. The input
            // therefore regains focus about 400 ms after the call without the keyboard reopening.
            postDelayed({
                hideKeyboard()
                postDelayed({
                    showSoftInputOnFocus = false
                    clearFocus()
                    requestFocus()
                }, 200)
            }, 200)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the paywall or pickers.
        focusInput()
    }


    /** Shows the panel that tells the rates could not be loaded while visible is true. */
    private fun currencyLoadFailedVisibility(visible: Boolean) {
        // Looked up each time rather than cached, so a missing panel is just skipped.
        binding.root.findViewById<View>(R.id.layout_load_currency_failed)?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        const val START_INDEX = 0
    }

}
