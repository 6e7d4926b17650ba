/*
 * Each class holds the CalculatorFragment and is a function object the screen invokes. The four
 * without arguments only log a click event through the fragment. Those taking the clicked View act
 * on the screen: they rotate it, move the result into the input, copy, open history or show the
 * more-menu. Rotate and history return early when the fragment has no activity or context.
 */
package screen

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import com.obrinex.androidbase.screen.calculator.CalculatorFragment
import com.obrinex.androidbase.screen.history.HistoryActivity
import databinding.CalculatorBinding

/* The calculator screen's handlers, as this version's main screen does them. */

class AcButtonAction(private val fragment: CalculatorFragment) : () -> Unit {
    override fun invoke() = fragment.logEvent("MainScr_BtAC_Clicked")
}

class EqualsButtonAction(private val fragment: CalculatorFragment) : () -> Unit {
    override fun invoke() = fragment.logEvent("MainScr_BtEqual_Clicked")
}

class BackSpaceAction(private val fragment: CalculatorFragment) : () -> Unit {
    override fun invoke() = fragment.logEvent("MainScr_BtDelete_Clicked")
}

/**
 * Logs the same event name as the short press.
 */
class BackSpaceLongAction(private val fragment: CalculatorFragment) : () -> Unit {
    override fun invoke() = fragment.logEvent("MainScr_BtDelete_Clicked")
}

/** Turns the screen between portrait and landscape. */
class RotateScreenAction(private val fragment: CalculatorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.activity ?: return
        // Only a portrait configuration turns to landscape; landscape or undefined turns to
        // portrait.
        val portrait = fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        activity.requestedOrientation =
            if (portrait) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/** The result tapped: it becomes the input. */
class ResultDisplayAction(private val fragment: CalculatorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Replaces the whole input with the shown result, so the previous expression is gone.
        fragment.binding.inputCalculator.setText(fragment.binding.resultDisplay.text)
    }
}

class CopyAction(private val fragment: CalculatorFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.copyResult()
}

/** Opens this version's history screen. */
class HistoryAction(private val fragment: CalculatorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.context ?: return
        context.startActivity(android.content.Intent(context, HistoryActivity::class.java))
    }
}

/** Shows the more-menu with the overlay that closes it. */
class MoreAction(private val fragment: CalculatorFragment, private val binding: CalculatorBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.viewMain.breakdownView.showMenuMore()
        // overlayView is nullable in the binding; where it is null, only the menu is shown.
        binding.overlayView?.visibility = View.VISIBLE
    }
}
