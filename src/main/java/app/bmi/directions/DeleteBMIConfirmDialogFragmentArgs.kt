/*
 * Carries the delete confirmation's one flag through a navigation Bundle: toBundle writes it under
 * "isSingle" and fromBundle reads it back, so both must keep that key.
 */
package app.bmi.directions

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The argument of the delete confirmation: isSingle picks the one-report texts, otherwise the
 * remove-all ones.
 */
data class DeleteBMIConfirmDialogFragmentArgs(val isSingle: Boolean) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSingle", isSingle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteBMIConfirmDialogFragmentArgs {
            bundle.classLoader = DeleteBMIConfirmDialogFragmentArgs::class.java.classLoader
            // Without this check getBoolean would quietly give false for a missing key, which
            // would pick the remove-all texts.
            if (!bundle.containsKey("isSingle")) {
                throw IllegalArgumentException("Required argument \"isSingle\" is missing and does not have an android:defaultValue")
            }
            return DeleteBMIConfirmDialogFragmentArgs(bundle.getBoolean("isSingle"))
        }
    }
}
