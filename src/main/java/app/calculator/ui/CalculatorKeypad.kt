/*
 * Custom keypad layout that finds its calculator buttons by id, attaches an action object to each
 * one, and reports presses to analytics. Button lookups are lazy, and the wiring is posted from
 * init, so findViewById runs only after construction, when the inflated children can be found.
 * Every press goes through setButtonClick, which plays the optional key sound and haptic pulse
 * from preferences before calling the action. Buttons typed View? may be absent from a layout and
 * are skipped by safe calls, while the non-null ones must exist in every layout using this class.
 */
package app.calculator.ui

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import app.analytics.Analytics
import app.callbacks.VibrationUtils
import app.prefs.PrefsHolder
import app.ui.widget.setGone
import app.ui.widget.setVisible
import com.obrinex.androidbase.R
import com.obrinex.androidbase.custom_view.InputCalculator
import java.text.DecimalFormatSymbols

abstract class CalculatorKeypad(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    /**
     * Taken once from the default locale when the view is built. For example, a German locale
     * gives "," so the comma icon is shown and "," is typed, while a US locale gives ".".
     */
    private val decimalSeparator: String = DecimalFormatSymbols.getInstance().decimalSeparator.toString()

    init {
        // Deferred to the message queue because inflated child views are added after this
        // constructor returns; resolving the lazy buttons here would make findViewById return null
        // for properties typed as non-null.
        post {
            setupButtons()
        }
    }

    private val btnPoint: View by lazy {
        findViewById(R.id.btn_point)
    }

    private val btnZero: View by lazy {
        findViewById(R.id.btn_0)
    }

    private val btnOne: View by lazy {
        findViewById(R.id.btn_1)
    }

    private val btnTwo: View by lazy {
        findViewById(R.id.btn_2)
    }

    private val btnThree: View by lazy {
        findViewById(R.id.btn_3)
    }

    private val btnFour: View by lazy {
        findViewById(R.id.btn_4)
    }

    private val btnFive: View by lazy {
        findViewById(R.id.btn_5)
    }

    private val btnSix: View by lazy {
        findViewById(R.id.btn_6)
    }

    private val btnSeven: View by lazy {
        findViewById(R.id.btn_7)
    }

    private val btnEight: View by lazy {
        findViewById(R.id.btn_8)
    }

    private val btnNine: View by lazy {
        findViewById(R.id.btn_9)
    }

    private val btnPi: View by lazy {
        findViewById(R.id.btn_pi)
    }

    private val btnE: View by lazy {
        findViewById(R.id.btn_e)
    }

    /**
     * Nullable because the inverse trig buttons exist only in some layouts; sendButtonEvent also
     * uses this one's presence to tell landscape from portrait.
     */
    private val btnSinInv: View? by lazy {
        findViewById(R.id.btn_sin_1)
    }

    private val btnCostInv: View? by lazy {
        findViewById(R.id.btn_cos_1)
    }

    private val btnTanInv: View? by lazy {
        findViewById(R.id.btn_tan_1)
    }

    private val btnLn: View by lazy {
        findViewById(R.id.btn_ln)
    }

    private val btnSin: View by lazy {
        findViewById(R.id.btn_sin)
    }

    private val btnCos: View by lazy {
        findViewById(R.id.btn_cos)
    }

    private val btnTan: View by lazy {
        findViewById(R.id.btn_tan)
    }

    private val btnLog: View by lazy {
        findViewById(R.id.btn_log)
    }

    private val btnSquare: View by lazy {
        findViewById(R.id.btn_square)
    }

    private val btnLogarithmInv: View? by lazy {
        findViewById(R.id.btn_logarithm_1)
    }

    private val btnEExponent: View? by lazy {
        findViewById(R.id.btn_e_exponent)
    }

    private val btnAdd: View by lazy {
        findViewById(R.id.btn_add)
    }

    private val btnSubtract: View by lazy {
        findViewById(R.id.btn_subtract)
    }

    private val btnDivide: View by lazy {
        findViewById(R.id.btn_divide)
    }

    private val btnMultiply: View by lazy {
        findViewById(R.id.btn_multiply)
    }

    private val btnExponent: View? by lazy {
        findViewById(R.id.btn_exponent)
    }

    private val btnMr: View? by lazy {
        findViewById(R.id.btn_memory_recall)
    }

    private val btnPercent: View by lazy {
        findViewById(R.id.btn_percent)
    }

    private val btnFactorial: View? by lazy {
        findViewById(R.id.btn_factorial)
    }

    private val btnClear: View by lazy {
        findViewById(R.id.btn_clear)
    }

    private val btnEquals: View by lazy {
        findViewById(R.id.btn_equals)
    }

    /**
     * Typed TextView because sendButtonEvent reads its label to tell degree mode from radian mode.
     */
    private val btnDegree: TextView by lazy {
        findViewById(R.id.btn_degree)
    }

    private val btnBackSpace: View by lazy {
        findViewById(R.id.btn_backspace)
    }

    private val btnParentheses: View by lazy {
        findViewById(R.id.btn_parentheses)
    }

    /**
     * Optional group of extra keys whose visibility expanseMode toggles, and only in portrait.
     */
    private val grExpanse: Group? by lazy {
        findViewById(R.id.gr_expanse)
    }

    protected var expanseVisible: Boolean = false

    @JvmField
    var inputCalculator: InputCalculator? = null

    var onMrButtonClick: (() -> String?)? = null

    var onAcButtonClick: (() -> Unit)? = null

    var onEqualsButtonClick: (() -> Unit)? = null

    var onBackSpaceClick: (() -> Unit)? = null

    @JvmField
    var onBackSpaceLongClick: (() -> Unit)? = null

    fun expanseMode(visible: Boolean) {
        // The stored flag is the negation of the argument, so expanseMode(false) shows the group
        // and expanseMode(true) hides it. In landscape the flag still changes, but the group is
        // left as it is.
        expanseVisible = !visible
        val config = resources.configuration
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            grExpanse?.let {
                if (expanseVisible) {
                    it.setVisible()
                } else {
                    it.setGone()
                }
            }
        }
    }

    /**
     * btnPoint gets its icon here and its touch handler in setupSymbolButtons. A view holds a
     * single touch listener, so any later setButtonClick on the same view would replace the
     * earlier one.
     */
    private fun setupButtons() {
        setupBtnPoint()
        setupDigitButtons()
        setupSymbolButtons()
        setupOperationButtons()
        setupMrButton()
        setupAcButton()
        setupEqualsButton()
        setupRadButton()
        setupBackSpaceButton()
        setupParenthesesButton()
    }

    private fun setupBtnPoint() {
        // A safe cast, so a layout where the point key is not an ImageView keeps its own content.
        val pointButton = btnPoint as? ImageView
        pointButton?.setImageResource(
            if (decimalSeparator == ",") {
                R.drawable.ic_calculator_button_comma
            } else {
                R.drawable.ic_calculator_button_dot
            }
        )
    }

    private fun setupDigitButtons() {
        // Digits, pi and e share one action type, which receives the button view itself instead of
        // a string. These twelve keys are non-null and must exist in every layout.
        listOf(
            btnZero,
            btnOne,
            btnTwo,
            btnThree,
            btnFour,
            btnFive,
            btnSix,
            btnSeven,
            btnEight,
            btnNine,
            btnPi,
            btnE
        ).forEach { button ->
            button.setButtonClick(AppendViewTextAction(this, button))
        }
    }

    private fun setupSymbolButtons() {
        // Pairs whose view is null are skipped by the safe call below, so layouts without the
        // inverse or exponent keys still wire the rest. The point key types the locale separator
        // read at construction.
        listOf(
            btnSinInv to "sin⁻¹(",
            btnCostInv to "cos⁻¹(",
            btnTanInv to "tan⁻¹(",
            btnLn to "ln(",
            btnSin to "sin(",
            btnCos to "cos(",
            btnTan to "tan(",
            btnLog to "log(",
            btnSquare to "√",
            btnLogarithmInv to "10^",
            btnEExponent to "exp(",
            btnPoint to decimalSeparator
        ).forEach { pair ->
            pair.first?.setButtonClick(AppendSymbolAction(this, pair))
        }
    }

    private fun setupOperationButtons() {
        listOf(
            btnAdd to "+",
            btnSubtract to "-",
            btnDivide to "÷",
            btnMultiply to "×",
            btnExponent to "^",
            btnPercent to "%",
            btnFactorial to "!"
        ).forEach { pair ->
            // Operators go through InsertSymbolAction's rules, while functions and constants are
            // appended as plain text.
            pair.first?.setButtonClick(InsertSymbolAction(this, pair))
        }
    }

    private fun setupMrButton() {
        btnMr?.setButtonClick(MemoryRecallAction(this))
    }

    private fun setupAcButton() {
        btnClear.setButtonClick(AllClearAction(this))
    }

    private fun setupEqualsButton() {
        btnEquals.setButtonClick(EqualsAction(this))
    }

    private fun setupRadButton() {
        btnDegree.setButtonClick(AngleModeToggleAction(this))
    }

    private fun setupBackSpaceButton() {
        btnBackSpace.apply {
            setButtonClick(BackspaceAction(this@CalculatorKeypad))
            setOnLongClickListener(ClearLongClickListener(this@CalculatorKeypad))
        }
    }

    private fun setupParenthesesButton() {
        btnParentheses.setButtonClick(ParenthesisAction(this))
    }

    fun sendButtonEvent(view: View) {
        // View does not override equals, so this matches the pressed view by identity against each
        // lazy button, and null entries never match. Clear, equals and any unlisted key yield
        // null, so no event is sent for them.
        val eventName: String? = when (view) {
            btnAdd -> "MainScr_BtPlus_Clicked"
            btnSubtract -> "MainScr_BtMinus_Clicked"
            btnMultiply -> "MainScr_BtMultiplication_Clicked"
            btnDivide -> "MainScr_BtDivision_Clicked"
            btnParentheses -> "MainScr_BtParenth_Clicked"
            btnPoint -> "MainScr_BtComma_Clicked"
            btnSin -> "MainScr_BtSin_Clicked"
            btnCos -> "MainScr_BtCos_Clicked"
            btnTan -> "MainScr_BtTan_Clicked"
            btnLn -> "MainScr_BtLn_Clicked"
            btnLog -> "MainScr_BtLog_Clicked"
            // A label of exactly "Deg" logs the Deg event; any other label, such as "Rad", logs
            // the Rad event.
            btnDegree -> if (btnDegree.text != "Deg") "MainScr_BtRad_Clicked" else "MainScr_BtDeg_Clicked"
            btnSquare -> "MainScr_BtSquareRoot_Clicked"
            btnPi -> "MainScr_BtPi_Clicked"
            btnE -> "MainScr_BtE_Clicked"
            btnExponent -> "MainScr_BtCaret_Clicked"
            btnPercent -> "MainScr_BtPercent_Clicked"
            btnClear -> null
            btnEquals -> null
            else -> null
        }
        if (eventName != null) {
            // Inverse trig buttons are only present in the landscape layout
            val buttonOrientation =
                if (btnSinInv == null) "ORIENTATION_PORTRAIT" else "ORIENTATION_LANDSCAPE"
            Analytics.logEvent(
                key = eventName,
                params = bundleOf(
                    "SCREEN_ORIENTATION" to buttonOrientation
                )
            )
        }
    }

    /**
     * A member extension, so every wired button shares the same feedback path. It replaces any
     * existing touch listener on the view, and the action receives the pressed view.
     */
    fun View.setButtonClick(onClick: (View) -> Any?) {
        setOnTouchListener(RepeatTouchListener(this) {
            // Preferences are read on each press, so setting changes apply without rewiring the
            // buttons. The !! throws if PrefsHolder.prefs is null. Sound defaults to off and
            // haptics to on.
            val buttonSoundEnabled = PrefsHolder.prefs!!.getBoolean("KEY_SETTING_IS_ENABLE_BUTTON_SOUND", false)
            if (buttonSoundEnabled) {
                val audioManager =
                    this@CalculatorKeypad.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, 1f)
            }
            val hapticEnabled = PrefsHolder.prefs!!.getBoolean("KEY_SETTING_IS_ENABLE_HAPTIC", true)
            if (hapticEnabled) {
                var vibrator: Vibrator? = null
                // Android 12 and above get the default vibrator through VibratorManager; older
                // releases use the deprecated vibrator service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    vibrator =
                        context.getSystemService(VibratorManager::class.java)?.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                try {
                    // API 26 and above play the effect built by VibrationUtils; older devices fall
                    // back to a fixed 100 ms pulse.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(VibrationUtils.createEffect())
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator?.vibrate(100)
                    }
                } catch (e: Exception) {
                    // Vibration failures are ignored
                }
            }
            // Runs after the feedback, and still runs when vibrating threw, because the catch
            // above swallows the exception.
            onClick(this)
        })
    }

    companion object {
        /**
         * Gives Java callers static access to the private degree button.
         */
        @JvmStatic
        fun degreeButtonOf(keypad: CalculatorKeypad): View = keypad.btnDegree
    }
}
