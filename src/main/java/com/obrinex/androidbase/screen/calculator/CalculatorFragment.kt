/*
 * Runs the calculator screen. It inserts a keyboard view chosen from the theme setting, then wires
 * the input field, keys and toolbar icons to action objects that each get this fragment.
 * onCreateView must create the keyboard before onViewCreated attaches handlers to it. The view
 * model is shared across the activity and supplies history to restore. onResume and onPause switch
 * the orientation when rotate mode is on, and the public methods copy the result and count
 * calculations for the review prompt.
 */
package com.obrinex.androidbase.screen.calculator

import analytics.logEvent
import config.AppConfig
import screen.AcButtonAction
import screen.BackSpaceAction
import screen.BackSpaceLongAction
import screen.BaseFragment
import screen.CopyAction
import screen.EqualsButtonAction
import screen.HistoryAction
import screen.MoreAction
import screen.ResultDisplayAction
import screen.ResultTextWatcher
import screen.RestoreHistoryTask
import screen.RotateScreenAction
import screen.SaveHistoryAction
import screen.TextDisplayChangeAction

import viewmodel.CalculatorViewModel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections

import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.main.MainFragment
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.type.theme.getView
import com.google.android.play.core.review.ReviewManagerFactory

import navigation.findHostFragment

import prefs.RatePrefs

import settings.ThemeSettings

import ads.AdSlot

import keyboard.CalculatorKeyboardView

import databinding.CalculatorBinding

import extensions.ReviewCompleteListener
import extensions.setPressEffect
import extensions.setVisible

class CalculatorFragment : BaseFragment<CalculatorBinding>() {

    /**
     * Stays null if there was no context in onCreateView; onViewCreated then skips the keyboard
     * setup through its safe call.
     */
    private var calculatorView: CalculatorKeyboardView? = null

    /**
     * Scoped to the activity, so its history outlives this fragment's view and is restored in
     * onViewCreated.
     */
    private val viewModel: CalculatorViewModel by activityViewModels()

    private var adSlot: AdSlot? = null


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CalculatorBinding {
        return CalculatorBinding.inflate(inflater, container, false)
    }

    override fun provideFooterView(): View? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call runs first; binding is only read after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.let { context ->
            calculatorView = ThemeSettings.keyboardType.getOrDefault(KeyboardType.TYPE_DF).getView(context)
            binding.keyboardContainer.addView(calculatorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the show event again.
        toolTipViewModel.injectMenuTooltip()
        logEvent("MainScr_Show")
        val inputCalculator = binding.inputCalculator
        // Hides the soft keyboard, then keeps the input focused without showing it again.
        inputCalculator.postDelayed({
            val manager = inputCalculator.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(inputCalculator.windowToken, 0)
            // The second delay starts after the hide, so the focus steps run about 400 ms after
            // onResume. With showSoftInputOnFocus off, requestFocus gives the field focus and a
            // cursor without reopening the keyboard.
            inputCalculator.postDelayed({
                inputCalculator.showSoftInputOnFocus = false
                inputCalculator.clearFocus()
                inputCalculator.requestFocus()
            }, 200)
        }, 200)

        // With rotate mode on, the user may rotate this screen while it is resumed; onPause puts
        // portrait back for the screens that follow.
        if (AppConfig.getInstance().getBoolean("pr_rotate_mode_calculator")) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }

    override fun onPause() {
        super.onPause()

        if (AppConfig.getInstance().getBoolean("pr_rotate_mode_calculator")) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the soft keyboard from opening when the window takes focus, since input comes from
        // the calculator keyboard view.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        binding.toolTipState = toolTipViewModel.toolTipUIState
        // tooltipsView and overlayView are nullable bindings, so their setup is skipped in layouts
        // without them.
        binding.tooltipsView?.apply {
            setModel(toolTipViewModel.toolTipInfo.value)

            // Tapping the tooltip clears its model.
            setOnClickListener {
                binding.tooltipsView?.setModel(null)
            }
        }


        // The manual rotate button is shown only when rotate mode is off, because with it on the
        // user's own rotation already applies.
        binding.btnOrientation.setVisible(!AppConfig.getInstance().getBoolean("pr_rotate_mode_calculator"))
        binding.inputCalculator.apply {
            setOnTextDisplayChange(TextDisplayChangeAction(this, this@CalculatorFragment, binding))
            setOnSaveHistory(SaveHistoryAction(this@CalculatorFragment))
        }

        calculatorView?.apply {
            // The keyboard view gets the same input field that the display and history actions
            // above are bound to.
            this.inputCalculator = binding.inputCalculator
            onAcButtonClick = AcButtonAction(this@CalculatorFragment)
            onEqualsButtonClick = EqualsButtonAction(this@CalculatorFragment)
            onBackSpaceClick = BackSpaceAction(this@CalculatorFragment)
            onBackSpaceLongClick = BackSpaceLongAction(this@CalculatorFragment)
        }

        binding.btnOrientation.setPressEffect(onClick = RotateScreenAction(this))
        binding.resultDisplay.setPressEffect(scale = 0.95f, onClick = ResultDisplayAction(this))
        binding.icCopy.setPressEffect(onClick = CopyAction(this))
        binding.icHistory.setPressEffect(onClick = HistoryAction(this))
        binding.btnMore.setPressEffect(onClick = MoreAction(this, binding))
        // A tap outside the "more" menu hides both the menu and the overlay.
        binding.overlayView?.setOnClickListener {
            binding.viewMain.breakdownView.hideMenuMore()
            binding.overlayView?.visibility = View.GONE
        }
        binding.resultDisplay.addTextChangedListener(
            ResultTextWatcher(binding)
        )

        // Posted to the input's queue, so the restore runs after this setup, once the text and
        // history listeners are attached.
        viewModel.history?.let { history ->
            binding.inputCalculator.post(RestoreHistoryTask(binding.inputCalculator, history, viewModel))
        }
    }


    override fun onCloseClicked() {
        // Only a MainFragment host gets hideAds; the back path below navigates without it.
        val mainFragment = findHostFragment()
        if (mainFragment is MainFragment) {
            mainFragment.hideAds()
        }
        navigate(ActionOnlyNavDirections(R.id.main_fragment))
    }

    override fun onBackPressed() {
        navigate(ActionOnlyNavDirections(R.id.main_fragment))
    }

    fun copyResult() {
        // Copies the result exactly as displayed.
        val text = binding.resultDisplay.text.toString()
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied result", text))
        // Android 13 and later show their own clipboard confirmation.
        if (Build.VERSION.SDK_INT <= 32) {
            Toast.makeText(context, 2131952156, Toast.LENGTH_SHORT).show()
        }
    }

    // Counts a calculation in portrait; asks for a review on the first and shows the theme tooltip on the third.
    fun toggleReviewPrompt() {
        // Return early if not in portrait.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) return

        val counter = RatePrefs.calculationCount
        // getOrDefault(0) makes a fresh counter store 1. For example, a stored 2 becomes 3 and
        // takes the tooltip branch, while 4 and higher match no branch.
        counter.set(counter.getOrDefault(0) + 1)
        // A null read falls to 0, which matches no branch.
        when (counter.get() ?: 0) {
            // First count: request the Google Play review flow.
            1 -> {
                context?.let { context ->
                    logEvent("DialogRate_Show")
                    val manager = ReviewManagerFactory.create(context)
                    val request = manager.requestReviewFlow()
                    // The listener receives the manager and this fragment to handle the result of
                    // the flow request.
                    request.addOnCompleteListener(ReviewCompleteListener(manager, this, null))
                }
            }

            3 -> {
                if (AppConfig.getInstance().getBoolean("tooltips_enable")) {
                    // Third count: show the theme tooltip when one is available.
                    with(toolTipViewModel) {
                        // Skipped once the theme tooltip has shown this session; otherwise
                        // isShowTheme is true only when tooltip info is present.
                        if (!toolTipUIState.isSessionShowTheme) toolTipUIState.isShowTheme = toolTipInfo.value != null
                    }
                }
            }
        }
    }

}
