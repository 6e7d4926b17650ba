/*
 * Passes the value dialog's field and input through a Bundle as Serializable values, under the
 * same two keys that toBundle writes and fromBundle reads.
 */
package app.bmi.directions

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obrinex.androidbase.type.InputHealthType
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState

/**
 * The arguments of the value dialog, as ActionInputHealthFragmentToInputDialogFragment writes them:
 * the field under "inputType" and a copy of the input under "uiState".
 */
data class InputDialogFragmentArgs(
    val type: InputHealthType,
    val state: InputHealthUIState
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("inputType", type)
        result.putSerializable("uiState", state)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputDialogFragmentArgs {
            // The class loader is set before any value is read, so the Serializable classes
            // resolve with this class's loader.
            bundle.classLoader = InputDialogFragmentArgs::class.java.classLoader
            // A missing key and a value of another type both end in the same
            // IllegalArgumentException, because the safe cast gives null for either.
            @Suppress("DEPRECATION")
            val type = bundle.get("inputType") as? InputHealthType
                ?: throw IllegalArgumentException("Required argument \"inputType\" is missing or null.")
            @Suppress("DEPRECATION")
            val state = bundle.get("uiState") as? InputHealthUIState
                ?: throw IllegalArgumentException("Required argument \"uiState\" is missing or null.")
            return InputDialogFragmentArgs(type, state)
        }
    }
}
