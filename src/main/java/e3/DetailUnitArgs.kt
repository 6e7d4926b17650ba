/*
 * Carries the chosen unit group into the detail screen: toBundle stores it under "unit" and
 * fromBundle reads it back from there.
 */
package e3

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obrinex.androidbase.model.UnitModel

/** The argument of the unit-conversion detail screen: the unit group it converts in. */
data class DetailUnitArgs(val unit: UnitModel) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("unit", unit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailUnitArgs {
            // Set first so the serialized UnitModel is rebuilt with the app's own class loader.
            bundle.classLoader = DetailUnitArgs::class.java.classLoader
            // A missing key or a value of another type both throw.
            val unit = bundle.getSerializable("unit") as? UnitModel
                ?: throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
            return DetailUnitArgs(unit)
        }
    }
}
