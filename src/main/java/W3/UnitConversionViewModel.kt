package W3

import androidx.databinding.BaseObservable
import androidx.lifecycle.ViewModel
import com.obrinex.androidbase.model.UnitModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The unit-conversion graph's shared state: the group's name and units, and the chosen "from" and
 * "to" units with the value typed and its conversion (selectedUnit).
 */
class UnitConversionViewModel : ViewModel() {
    val units = ArrayList<UnitModel>()
    var name = ""
    val selectedUnit = State()

    fun selectFrom(unit: UnitModel) {
        selectedUnit.from = unit
        notifyValueChange()
    }

    fun selectTo(unit: UnitModel) {
        selectedUnit.to = unit
        notifyValueChange()
    }

    fun swap() {
        val from = selectedUnit.from
        selectedUnit.from = selectedUnit.to
        selectedUnit.to = from
    }

    /** Converts the typed value again and tells the views. */
    fun notifyValueChange() = selectedUnit.notifyChange()

    class State : BaseObservable() {
        var from: UnitModel? = null
        var to: UnitModel? = null
        var input: String = ""
            set(value) {
                field = value
                notifyChange()
            }

        /** The typed value in the "to" unit (from's x times to's y; a unit to itself is 1), or "". */
        val output: String
            get() {
                val from = from ?: return ""
                val to = to ?: return ""
                val value = input.toDoubleOrNull() ?: return ""
                val factor = if (from.id == to.id) 1.0 else from.x.toDouble() * to.y
                val result = value * factor
                if (result.isNaN() || result.isInfinite()) return ""
                return BigDecimal(result).setScale(if (kotlin.math.abs(result) > 1.0) 2 else 8, RoundingMode.HALF_EVEN)
                    .stripTrailingZeros().toPlainString()
            }
    }
}
