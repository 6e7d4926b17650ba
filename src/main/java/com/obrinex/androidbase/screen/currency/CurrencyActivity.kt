package com.obrinex.androidbase.screen.currency

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdsManager
import banner.BannerAd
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
import keyboard.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.PrefsHolder
import selector.CurrencySelector
import store.TokenStore
import widget.setBounceClickListener
import widget.setGone
import widget.setVisible

class CurrencyActivity : InjectableCurrencyActivity<CurrencyDetailBinding>() {

    private val viewModel: CurrencyConvertViewModel by viewModels()
    /**
     * Built at most once and read only from the main thread. If no banner can be created, it stays
     * null and the frame is never shown.
     */
    private val bannerAdLazy: BannerAd? by lazy(LazyThreadSafetyMode.NONE) {
        AdsManager.createBanner()?.apply {
            listener = CurrencyBannerListener(this@CurrencyActivity)
        }
    }
    private val listLazy by lazy(LazyThreadSafetyMode.NONE) { CurrencyListHolder(this) }

    override val layoutId: Int
        get() = R.layout.currency_detail

    private var calculatorView: CalculatorKeypad? = null
    private var currencySelector: CurrencySelector? = null

    private val resultLauncher =
        registerForActivityResult(g.c_2()) { }

    override fun initView() {
        // The view model outlives configuration changes, so the lists are filled only while empty;
        // refilling on every recreate would duplicate entries.
        if (viewModel.currencyList.isEmpty()) {
            viewModel.currencyList.addAll(
                resources?.getStringArray(R.array.list_currency)?.map {
                    // Each entry is split on ":" and its two halves are swapped into the model, so
                    // "A:B" gives CurrencyModel("B", "A"). An entry without ":" throws here.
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

        viewModel.fetchAllGroup()

        binding.currencyDetailState = viewModel.uiState
        viewModel.loadingState.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                currencyLoadFailedVisibility(it)
            }
        }
        // "!= true" treats an unknown (null) flag as ads not removed, so the banner is shown.
        if (AdConfig.isRemoveAds != true) {
            bannerAdLazy?.let {
                binding.frBanner.setVisible()
                it.show(binding.frBanner)
            }
        } else {
            binding.frBanner.setGone()
        }
    }

    override fun setupObservers() {
        // An unset preference falls back to TYPE_DF. A stored value that is not a KeyboardType
        // makes this cast throw.
        calculatorView = (TokenStore.keyboardType.get(KeyboardType.TYPE_DF) as KeyboardType)
            .getView(this@CurrencyActivity)
        val keyboardType: KeyboardType =
            TokenStore.keyboardType.get(KeyboardType.TYPE_DF) as KeyboardType
        binding.keyboardType = keyboardType
        binding.frameSecondary.addView(
            calculatorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.inputUnit.setMinTextSize(
            binding.inputUnit.resources.getDimension(R.dimen.biometric_auth_title_text_size)
        )
        calculatorView?.apply {
            inputCalculator = binding.inputUnit
            onAcButtonClick = {

            }
            onEqualsButtonClick = { }
            onBackSpaceClick = { }
            onBackSpaceLongClick = {

            }
            // Recalls the saved memory result, which is "0" when nothing has been stored.
            onMrButtonClick = {
                PrefsHolder.prefs.getString("KEY_PREF_MR_RESULT", "0").toString()
            }
        }

    }

    override fun setupListeners() {
        binding.icBack.setOnPressAction(CurrencyBackAction(currencyActivity = this))

        binding.tvUnitInput.setOnPressAction(
            RecentInputCurrencyPicker(
                currencyActivity = this
            )
        )

        binding.tvUnitOutput1.setOnPressAction(
            RecentOutputCurrencyPicker(currencyActivity = this)
        )

        binding.tvUnitOutput2.setBounceClickListener(
            action = RecentOutputTwoClickAction(
                currencyActivity = this
            )
        )
        binding.labelThree.setOnClickListener {
            // Navigation needs both a non-empty last value and a successful fetch; otherwise the
            // warning names the first symbol.
            if (viewModel.lastValue.homeBottomTabSilent()
                    .isNullOrEmpty() || viewModel.success.not()
            ) {
                showSnackToast(getString(R.string.warm) + " " + getFirstSymbol())
            } else {
                goToNextScreen()
            }
        }

        binding.iconTwo.setOnClickListener {

        }

        binding.valueOne.setOnClickListener {
            // Copying needs both a shown amount and a first symbol.
            if (binding.valueOne.text.isNullOrEmpty()
                    .not() && getFirstSymbol().isEmpty().not()
            ) {
                onCopyClipboard()
            } else {
                showSnackToast(R.string.copy_amount.toStringUi())
            }
        }

        binding.iconThree.setOnClickListener {
            // Either market flag alone is enough to open the market screen.
            if ((viewModel.isFirstMarket || viewModel.isSecondMarket)) {
                goToMarketScreen()
            } else {
                showSnackToast(getString(R.string.warning_permission_market))
            }
        }

        binding.iconFour.setOnClickListener {
            if (viewModel.inTimeShow) {
                startActivity(DetailPageActivity::class.java, result = {

                }, finish = false)
            } else {
                showSnackToast(getString(R.string.warning_permission_market))
            }
        }

        binding.rowTwo.setOnClickListener {
            if (viewModel.isFirstSilent.not() && viewModel.isSecondSilent.not()) {
                showSnackToast(R.string.warm.toStringUi().getTitleWithSecond(R.string.pro_data.toStringUi()))
            }
        }
    }

    // Hides the keyboard, then refocuses the input without letting it open the soft keyboard again.
    fun focusInput() {
        binding.inputUnit.apply {
            // There are two 200 ms steps, about 400 ms in all. The keyboard is hidden first, and
            // showSoftInputOnFocus is cleared before requestFocus so the refocus cannot reopen it.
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
        // This runs on every resume, including returns from pickers and other screens, so the
        // input regains focus with the keyboard closed.
        focusInput()
    }


    companion object {
        const val START_INDEX = 0
    }

}
