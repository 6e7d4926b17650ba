/*
 * Describes the navigation step from history to the health result screen, carrying the entered
 * health state plus a flag fixed to true. The navigation library reads actionId to choose the step
 * and arguments to fill the destination's Bundle.
 */
package app.bmi.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrinex.androidbase.R
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState
import java.io.Serializable

data class ActionHistoryBMIFragmentToHealthResultFragment(
  val inputHealth: InputHealthUIState
) : NavDirections {
  override val actionId: Int = R.id.action_HistoryBMIFragment_to_HealthResultFragment

  /**
   * A getter, so every read builds a new Bundle; the type checks try Parcelable first, then
   * Serializable, and otherwise throw.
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

  val isFromHistory: Boolean = true

  /**
   * isFromHistory is outside the constructor, so the generated equals compares only inputHealth; a
   * state hash of 10 gives 10*31+1 = 311.
   */
  override fun hashCode(): Int = inputHealth.hashCode() * 31 + if (isFromHistory) 1 else 0

  override fun toString(): String =
    "ActionHistoryBMIFragmentToHealthResultFragment(inputHealth=$inputHealth, isFromHistory=$isFromHistory)"
}
