package app.bmi.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obrinex.androidbase.R

/**
 * From the BMI history to the delete confirmation; isSingle goes along as the dialog's argument
 * (read by DeleteBMIConfirmDialogFragmentArgs).
 */
data class ActionHistoryBMIFragmentToDeleteConfirm(val isSingle: Boolean) : NavDirections {
  override val actionId: Int = R.id.action_HistoryBMIFragment_to_DeleteBMIConfirmDialogFragment

  override val arguments: Bundle
    get() = DeleteBMIConfirmDialogFragmentArgs(isSingle).toBundle()
}
