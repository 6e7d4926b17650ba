/*
 * Holds the calculator layout's views, each found once by id when the binding is built, and keeps
 * the tool-tip view's visibility in step with a ToolTipUIState. Setting toolTipState moves the
 * change callback from the old state to the new one and applies visibility at once. After that,
 * every property change of the state re-checks checkShowTooltips. inflate inflates the layout and
 * wraps what the inflater returns.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R
import com.obrinex.androidbase.custom_view.InputCalculator
import com.obrinex.androidbase.custom_view.tools_tips.TooltipsContentView
import com.obrinex.androidbase.ui_state.ToolTipUIState
import screen.BreakdownView

/**
 * Binding of calculator: the input and result, the copy, history, orientation and more buttons,
 * the keypad frame, the tool tip (shown while the tool-tip state shows a tip) and the more-menu
 * with its overlay.
 */
class CalculatorBinding(private val rootView: View) : ViewBinding {
    class Main(@JvmField val breakdownView: BreakdownView)

    @JvmField val inputCalculator: InputCalculator = rootView.findViewById(R.id.inputCalculator)
    @JvmField val resultDisplay: TextView = rootView.findViewById(R.id.resultDisplay)
    @JvmField val icCopy: View = rootView.findViewById(R.id.icCopy)
    @JvmField val icHistory: View = rootView.findViewById(R.id.icHistory)
    @JvmField val btnOrientation: View = rootView.findViewById(R.id.btnOrientation)
    @JvmField val btnMore: View = rootView.findViewById(R.id.btnMore)
    @JvmField val keyboardContainer: FrameLayout = rootView.findViewById(R.id.keyboardContainer)
    /**
     * Nullable because findViewById gives null when the layout lacks the id. In that case showTip
     * changes nothing.
     */
    @JvmField val tooltipsView: TooltipsContentView? = rootView.findViewById(R.id.tooltipsView)
    @JvmField val overlayView: View? = rootView.findViewById(R.id.overlayView)
    /**
     * The breakdown view is reached as viewMain.breakdownView.
     */
    @JvmField val viewMain = Main(rootView.findViewById(R.id.breakdownView))

    /**
     * A single callback instance, so the exact object added to a state can later be removed from
     * it.
     */
    private val refresh = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showTip()
    }

    var toolTipState: ToolTipUIState? = null
        set(value) {
            // Detach from the old state first; otherwise it would keep toggling this tip and hold
            // a reference to this binding.
            field?.removeOnPropertyChangedCallback(refresh)
            field = value
            value?.addOnPropertyChangedCallback(refresh)
            // Applied at once. Setting null hides the tip, because a null state never yields true.
            showTip()
        }

    private fun showTip() {
        // Runs on any property change of the state, whatever the property id.
        tooltipsView?.visibility = if (toolTipState?.checkShowTooltips() == true) View.VISIBLE else View.GONE
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            CalculatorBinding(inflater.inflate(R.layout.calculator, parent, attachToParent))
    }
}
