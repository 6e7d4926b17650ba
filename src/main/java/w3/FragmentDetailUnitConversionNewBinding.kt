/*
 * Looks up the conversion screen's views once at construction and keeps them in step with a
 * UnitConversionViewModel.State in both directions. Setting state moves the property-change
 * listener from the old state to the new one and redraws at once, so later changes to the state
 * update the unit names and the output field. Typing in inputText writes the text back into
 * state.input. The fields are non-null, so a layout missing one of these ids makes construction
 * throw.
 */
package w3

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import androidx.viewbinding.ViewBinding
import W3.UnitConversionViewModel
import com.obrinex.androidbase.R

/**
 * Binding of fragment_detail_unit_conversion_new: the title and back icon, the "from" and "to"
 * unit rows with the typed value and its conversion, the swap button and the keypad. The state
 * given shows on the rows; what is typed goes into the state.
 */
class FragmentDetailUnitConversionNewBinding(private val rootView: View) : ViewBinding {
    @JvmField val titleText: TextView = rootView.findViewById(R.id.titleText)
    @JvmField val icBack: View = rootView.findViewById(R.id.icBack)
    @JvmField val linearLayout5: View = rootView.findViewById(R.id.linearLayout5)
    @JvmField val linearLayout6: View = rootView.findViewById(R.id.linearLayout6)
    @JvmField val fromName: TextView = rootView.findViewById(R.id.fromName)
    @JvmField val toName: TextView = rootView.findViewById(R.id.toName)
    @JvmField val inputText: EditText = rootView.findViewById(R.id.inputText)
    @JvmField val secondInput: EditText = rootView.findViewById(R.id.secondInput)
    @JvmField val btnSwitchCovert: View = rootView.findViewById(R.id.btnSwitchCovert)
    @JvmField val keyboardView: UnitKeyboardView = rootView.findViewById(R.id.keyboardView)

    /**
     * One callback instance is kept so that exactly this object can be removed from a replaced
     * state. Any property change redraws all three views.
     */
    private val refresh = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
    }

    var state: UnitConversionViewModel.State? = null
        set(value) {
            // Unregistering before the swap stops a replaced state from redrawing this binding.
            field?.removeOnPropertyChangedCallback(refresh)
            field = value
            value?.addOnPropertyChangedCallback(refresh)
            show()
        }

    init {
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Writing only text that differs avoids notifying the state's listeners, and so
                // redrawing, when the input has not changed.
                state?.let { if (it.input != s.toString()) it.input = s.toString() }
            }
        })
    }

    private fun show() {
        // With no state attached, the views keep what they show. A null from or to unit clears its
        // name.
        val state = state ?: return
        fromName.text = state.from?.name
        toName.text = state.to?.name
        // setText replaces the whole output text. Only inputText is watched, so this does not feed
        // back into state.input.
        secondInput.setText(state.output)
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentDetailUnitConversionNewBinding(inflater.inflate(R.layout.fragment_detail_unit_conversion_new, parent, attachToParent))
    }
}
