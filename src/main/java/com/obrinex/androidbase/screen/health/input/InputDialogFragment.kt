/*
 * Edits one field of the health input in a dialog. The navigation args choose height or weight and
 * carry the current input state, which fills the text field and picks the unit label. The button
 * closes the dialog without sending anything back, while the background view is handed to
 * FieldClickListener together with the binding.
 */
package com.obrinex.androidbase.screen.health.input

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.activity.BaseDialogFragment
import app.adapter.FieldClickListener
import app.bmi.directions.InputDialogFragmentArgs
import app.ui.binding.FormFieldBinding
import com.obrinex.androidbase.R
import com.obrinex.androidbase.type.InputHealthType
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState

class InputDialogFragment : BaseDialogFragment<FormFieldBinding>() {
    private val args: InputDialogFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.dialog_input_health

    /**
     * Both lazies read navArgs on first use, which happens in onViewCreated after the arguments
     * are attached. Each then keeps that value for the fragment's lifetime.
     */
    private val typeLazy = lazy { args.type }
    private val stateLazy = lazy { args.state }
    private val inputState: InputHealthUIState get() = stateLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setHealthType(typeLazy.value)
        binding.editField.setText(
            if (typeLazy.value == InputHealthType.TYPE_HEIGHT)
                inputState.height else inputState.weight
        )
        // The unit label follows the same split. Height uses isCm to choose cm or ft, and
        // weight uses isKg to choose kg or lb.
        binding.hintText.text = if (typeLazy.value == InputHealthType.TYPE_HEIGHT) {
            if (inputState.isCm) "cm" else "ft"
        } else {
            if (inputState.isKg) "kg" else "lb"
        }
        binding.button.setOnClickListener {
            navigateUp()
        }
        binding.backgroundView.setOnClickListener(
            FieldClickListener(
                this,
                1,
                binding
            )
        )
    }

    companion object {
        const val FLAG_VALUE = 0
    }
}
