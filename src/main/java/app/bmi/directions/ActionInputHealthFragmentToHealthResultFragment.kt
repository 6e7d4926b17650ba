/*
 * Describes the navigation step from the input screen to the health result screen, carrying the
 * entered health state with the history flag fixed to false. The same result screen is reached
 * from history with the flag set to true, so the flag tells the two routes apart.
 */
package app.bmi.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.androidbase.R
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState
import java.io.Serializable

data class ActionInputHealthFragmentToHealthResultFragment(
  val inputHealth: InputHealthUIState
) : NavDirections {
  override val actionId: Int = R.id.action_InputHealthFragment_to_HealthResultFragment

  /**
   * Rebuilt on every read: the state is stored as Parcelable if its class allows, else as
   * Serializable, else an UnsupportedOperationException is thrown.
   */
  override val arguments: Bundle
    get() {
      @Suppress("CAST_NEVER_SUCCEEDS")
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(InputHealthUIState::class.java)) {
        result.putParcelable("inputHealth", this.inputHealth as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InputHealthUIState::class.java)) {
        result.putSerializable("inputHealth", this.inputHealth as Serializable)
      } else {
        throw UnsupportedOperationException(InputHealthUIState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isFromHistory", this.isFromHistory)
      return result
    }

  /**
   * Fixed and outside the constructor, so equals ignores it; hashCode adds 0, so a state hash of
   * 10 gives 310.
   */
  val isFromHistory: Boolean = false

  override fun hashCode(): Int = inputHealth.hashCode() * 31 + if (isFromHistory) 1 else 0

  override fun toString(): String =
    "ActionInputHealthFragmentToHealthResultFragment(inputHealth=$inputHealth, isFromHistory=$isFromHistory)"
}
