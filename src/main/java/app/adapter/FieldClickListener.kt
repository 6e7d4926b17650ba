package app.adapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.bmi.directions.InputDialogFragmentArgs
import app.ui.binding.FormFieldBinding
import com.obrinex.androidbase.type.InputHealthType

/**
 * Applies the value typed in the BMI value dialog (kind 1): the text goes into the dialog's copy
 * of the input (read from its arguments) as height or weight, is sent back as the fragment result "KEY_INPUT_HEALTH_VALUE"
 * (keys "inputType" and "value"), and the dialog closes. Text that is not a number keeps the
 * dialog open.
 */
class FieldClickListener(
    private val fragment: Fragment,
    private val kind: Int,
    private val binding: FormFieldBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                val text = binding.editField.text?.toString()?.trim().orEmpty()
                if (text.toFloatOrNull() == null) return
                val args = InputDialogFragmentArgs.fromBundle(fragment.requireArguments())
                val type = args.type
                if (type == InputHealthType.TYPE_HEIGHT) args.state.height = text else args.state.weight = text
                fragment.setFragmentResult(RESULT_KEY, Bundle().apply {
                    putSerializable("inputType", type)
                    putString("value", text)
                })
                fragment.findNavController().navigateUp()
            }
        }
    }

    companion object {
        const val RESULT_KEY = "KEY_INPUT_HEALTH_VALUE"
    }
}
