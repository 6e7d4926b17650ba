/*
 * Hosts a unit converter screen. initData loads all units, picks the first group unit other than
 * GTEMP in id order, shows it in the header and binds it to the activity-scoped
 * ConverterViewModel, whose uiState then feeds the binding. setupViews builds a themed keypad,
 * places it in frameSecondary and wires it to the calculator input. setupListeners sends header,
 * swap and input/output taps to separate action objects. A banner appears for non-premium users,
 * and onResume resets calculator focus so the system keyboard stays hidden.
 */
package com.obrinex.androidbase.screen.converter

import app.ui.image.loadIcon
import app.util.ActivityHelper
import app.banner.BannerAdView
import app.calculator.ui.CalculatorKeypad
import app.callbacks.UnitResultCallback
import app.converter.BackClickAction
import app.base.BaseBindingActivity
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
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.UnitModel
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.type.theme.getView
import currencyconvert.ConverterViewModel
import app.ads.AdsHelper
import app.ads.banner.AdBanner
import themepref.ThemePrefs as StoreHolder

class ConverterActivity : BaseBindingActivity<UnitDetailBinding>() {

    private var keyboardView : CalculatorKeypad? = null

    override fun getLayoutResId() = R.layout.activity_converter

    override fun initData() {
        val allUnits: MutableList<UnitModel> = UnitUtils.loadUnits(this)

        // Keeps only entries typed GROUP and drops the GTEMP group, so GTEMP is never the initial
        // selection.
        val groupedUnits = allUnits.filter {
            it.type == "GROUP" && it.id != "GTEMP"
        }

        // first() throws if the filter left no units, so the unit list must contain at least one
        // other group.
        selectedUnit = UnitUtils.sortByIdOrder(groupedUnits).first()

        binding.symbolText.text = selectedUnit?.name
        selectedUnit?.let {
            binding.iconRight.loadIcon(UnitUtils.getUnitIconRes(it))
            viewModel.bindUnit(this@ConverterActivity, it)
        }
        binding.setUnitDetailState(viewModel.uiState)
        // A null isPremium counts as not premium, so the banner is still shown.
        if (AdConfig.isPremium != true) {
            // When AdsHelper returns no instance, nothing runs here and the container keeps its
            // layout visibility.
            bannerLoader?.let {
                binding.frameContainer.setVisible()
                it.show(binding.frameContainer)
            }
        } else {
            binding.frameContainer.setGone()
        }
    }

    override fun setupListeners() {
        binding.iconLeft.bindClick(BackClickAction(this))
        binding.symbolText.bindClick(TypeClickAction(this))
        binding.root.findViewById<View>(R.id.converter_swap).bindClick(ConverterResetTask(this))
        binding.inputText.bindClick(UnitInputClickAction(this))
        binding.outputText.bindClick(UnitOutputClickAction(this))
    }

    override fun setupViews() {
        // Looks up the keypad theme stored under TYPE_DF and builds its view; the same entry also
        // styles the binding on the next line.
        StoreHolder.tokenStore[KeyboardType.TYPE_DF].getView(this).apply {
            keyboardView = this
        }
        binding.setKeyboardType(StoreHolder.tokenStore[KeyboardType.TYPE_DF])
        // Both -1 values are MATCH_PARENT, so the keypad fills the secondary frame.
        binding.frameSecondary.addView(keyboardView, -1, -1)
        binding.calculator.let { calculatorView ->
            calculatorView.setMinTextSize(calculatorView.resources.getDimension(R.dimen.dimen22sp))
            keyboardView?.let { keyboard ->
                keyboard.inputCalculator = calculatorView
                // These handlers are left empty, so the keypad runs no extra action for them.
                keyboard.onAcButtonClick = {}
                keyboard.onEqualsButtonClick = {}
                keyboard.onBackSpaceClick = {}
                keyboard.onBackSpaceLongClick = {}
                // Memory recall reads the stored result and falls back to "0" when the key is
                // absent; prefs must already be set, or !! throws.
                keyboard.onMrButtonClick =  { PrefsHolder.prefs!!.getString("KEY_PREF_MR_RESULT", "0").toString() }
            }
        }

    }

    internal val viewModel: ConverterViewModel by viewModels()
    private var unitConverter: UnitListFragment? = null
    private var selectedUnit: UnitModel? = null
    @JvmField var adManager: BannerAdView? = null

    private val bannerLoader: AdBanner? by lazy { AdsHelper.getInstance()?.apply { listener = ConverterBannerAdsLoader(this@ConverterActivity) } }
    @JvmField val keyboardViewLazy = lazy { ConverterPaywallOpener(this@ConverterActivity) }
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity is started; results go to UnitResultCallback.
     */
    @JvmField val paywallLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        UnitResultCallback(3, this)
    )

    override fun onResume() {
        super.onResume()
        // Hide the soft keyboard, then give the input focus back without reopening it
        binding.calculator.postDelayed({
            ActivityHelper.hideSoftKeyboard(binding.calculator)
            // Because of the second delay, focus is reset about 400 ms after onResume.
            binding.calculator.postDelayed({
                binding.calculator.setShowSoftInputOnFocus(false)
                binding.calculator.clearFocus()
                binding.calculator.requestFocus()
            }, 200L)
        }, 200L)
    }

    companion object {
        const val defaultValue = 0
    }
}
