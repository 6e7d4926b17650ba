package com.obrinex.androidbase.screen.converter

import app.ui.image.loadIcon
import app.util.ActivityHelper
import app.banner.BannerAdView
import app.calculator.ui.CalculatorKeypad
import app.callbacks.UnitResultCallback
import app.converter.BackClickAction
import app.converter.BaseBindingActivity
import app.converter.ConverterResetTask
import app.converter.TypeClickAction
import app.converter.UnitInputClickAction
import app.converter.UnitOutputClickAction
import app.iap.AdConfig
import app.prefs.PrefsHolder
import app.prefs.UnitUtils
import app.settings.UnitListFragment
import app.ui.binding.UnitDetailBinding
import app.ui.widget.setGone
import app.ui.widget.setVisible
import androidx.activity.viewModels
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.UnitModel
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.type.theme.getView
import currencyconvert.ConverterViewModel
import app.ads.AdsHelper
import app.ads.banner.AdBanner
import app.store.StoreHolder

class ConverterActivity : BaseBindingActivity<UnitDetailBinding>() {

    private var keyboardView : CalculatorKeypad? = null

    override fun getLayoutResId() = R.layout.activity_units

    override fun initData() {
        val allUnits: MutableList<UnitModel> = UnitUtils.loadUnits(this)

        // Only GROUP entries other than GTEMP are candidates for the initial category.
        val groupedUnits = allUnits.filter {
            it.type == "GROUP" && it.id != "GTEMP"
        }

        // first() throws NoSuchElementException if no group remains after filtering.
        selectedUnit = UnitUtils.sortByIdOrder(groupedUnits).first()

        binding.tvTypeConvert.text = selectedUnit?.name
        selectedUnit?.let {
            binding.imgIconTypeConvert.loadIcon(UnitUtils.getUnitIconRes(it))
            viewModel.bindUnit(this@ConverterActivity, it)
        }
        binding.unitDetailState = viewModel.uiState
        // A null isPremium counts as not premium, so the banner is still shown.
        if (AdConfig.isPremium != true) {
            // With no banner loader, the frame's visibility is left unchanged.
            bannerLoader?.let {
                binding.frBanner.setVisible()
                it.show(binding.frBanner)
            }
        } else {
            binding.frBanner.setGone()
        }
    }

    override fun setupListeners() {
        binding.icBack.bindClick(BackClickAction(this))
        binding.tvTypeConvert.bindClick(TypeClickAction(this))
        binding.btnSwitchCovert.bindClick(ConverterResetTask(this))
        binding.tvUnitInput.bindClick(UnitInputClickAction(this))
        binding.tvUnitOutput.bindClick(UnitOutputClickAction(this))
    }

    override fun setupViews() {
        StoreHolder.tokenStore[KeyboardType.TYPE_DF].getView(this).apply {
            keyboardView = this
        }
        binding.keyboardType = StoreHolder.tokenStore[KeyboardType.TYPE_DF]
        // -1, -1 is MATCH_PARENT, so the keypad fills the frame.
        binding.frameSecondary.addView(keyboardView, -1, -1)
        binding.inputUnit.let { calculatorView ->
            calculatorView.setMinTextSize(calculatorView.resources.getDimension(R.dimen.dimen22sp))
            keyboardView?.let { keyboard ->
                keyboard.inputCalculator = calculatorView
                // These four keys get empty callbacks, so this screen adds no action to them.
                keyboard.onAcButtonClick = {}
                keyboard.onEqualsButtonClick = {}
                keyboard.onBackSpaceClick = {}
                keyboard.onBackSpaceLongClick = {}
                // Memory recall returns the saved result, or "0" when unset; prefs must be set or
                // the !! throws.
                keyboard.onMrButtonClick =  { PrefsHolder.prefs!!.getString("KEY_PREF_MR_RESULT", "0").toString() }
            }
        }

    }

    private val viewModel: ConverterViewModel by viewModels()
    private var unitConverter: UnitListFragment? = null
    private var selectedUnit: UnitModel? = null
    private var adManager: BannerAdView? = null

    /**
     * Built on first access in initData, and null when AdsHelper.getInstance() returns null.
     */
    private val bannerLoader: AdBanner? by lazy { AdsHelper.getInstance()?.apply { listener = ConverterBannerAdsLoader(this@ConverterActivity) } }
    private val keyboardViewLazy = lazy { ConverterPaywallOpener(this@ConverterActivity) }
    /**
     * Kept as a field because result launchers must be registered before the activity starts.
     */
    private val unitPickerLauncher = registerForActivityResult(
        UnitResultCallback(3, this),
        g.c_2()
    )

    override fun onResume() {
        super.onResume()
        // Hide the soft keyboard, then give the input focus back without reopening it
        binding.inputUnit.postDelayed({
            ActivityHelper.hideSoftKeyboard(binding.inputUnit)
            binding.inputUnit.postDelayed({
                // Set before requestFocus so that regaining focus does not reopen the soft
                // keyboard.
                binding.inputUnit.setShowSoftInputOnFocus(false)
                binding.inputUnit.clearFocus()
                binding.inputUnit.requestFocus()
            }, 200L)
        }, 200L)
    }

    companion object {
        const val defaultValue = 0
    }
}
