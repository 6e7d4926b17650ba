/*
 * toBundle and fromBundle form a round trip: the state is stored as a Serializable and the flag as
 * a boolean. Reading them back gives a view model with the same state and flag. Reading throws
 * when the state is missing or has another type, while a missing flag reads as false.
 */
package results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState
import java.io.Serializable

/**
 * The navigation arguments of the BMI result screen, as the directions to it write them: the input
 * under "inputHealth" and whether the screen was opened from the history under "isFromHistory".
 */
data class HealthViewModel(
    val inputState: InputHealthUIState,
    val isFromHistory: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("inputHealth", inputState)
        result.putBoolean("isFromHistory", isFromHistory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthViewModel {
            // Set before reading so that deserializing the state can find the app's classes.
            bundle.classLoader = HealthViewModel::class.java.classLoader
            if (!bundle.containsKey("inputHealth")) {
                throw IllegalArgumentException("Required argument \"inputHealth\" is missing and does not have an android:defaultValue")
            }
            // A value of another Parcelable or Serializable type, or null, raises
            // IllegalArgumentException. Any other value raises UnsupportedOperationException.
            @Suppress("DEPRECATION")
            val inputHealth = when (val value = bundle.get("inputHealth")) {
                is InputHealthUIState -> value
                is Parcelable, is Serializable, null ->
                    throw IllegalArgumentException("Argument \"inputHealth\" is marked as non-null but was passed a null value.")
                else -> throw UnsupportedOperationException(InputHealthUIState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Missing reads as false, the same as the constructor's default.
            val isFromHistory = if (bundle.containsKey("isFromHistory")) bundle.getBoolean("isFromHistory") else false
            return HealthViewModel(inputHealth, isFromHistory)
        }
    }
}
