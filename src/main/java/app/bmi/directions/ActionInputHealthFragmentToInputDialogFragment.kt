/*
 * Describes the navigation step from the input screen to an input dialog, carrying which kind of
 * value to enter and the current health state. Unlike the result steps, it has no flag and keeps
 * the generated equals, hashCode and toString built from its two constructor properties.
 */
package app.bmi.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.androidbase.R
import com.obrinex.androidbase.type.InputHealthType
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState
import java.io.Serializable

data class ActionInputHealthFragmentToInputDialogFragment(
  val inputType: InputHealthType,
  val uiState: InputHealthUIState
) : NavDirections {
  override val actionId: Int = R.id.action_InputHealthFragment_to_InputDialogFragment

  override val arguments: Bundle
    get() {
      // Each read builds a new Bundle holding both values, stored in order: inputType, then
      // uiState.
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type implementing both is stored as
      // Parcelable; a type implementing neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(InputHealthType::class.java)) {
        result.putParcelable("inputType", this.inputType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InputHealthType::class.java)) {
        result.putSerializable("inputType", this.inputType as Serializable)
      } else {
        throw UnsupportedOperationException(InputHealthType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(InputHealthUIState::class.java)) {
        result.putParcelable("uiState", this.uiState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InputHealthUIState::class.java)) {
        result.putSerializable("uiState", this.uiState as Serializable)
      } else {
        throw UnsupportedOperationException(InputHealthUIState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
