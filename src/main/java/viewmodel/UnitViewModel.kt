package viewmodel

import androidx.lifecycle.ViewModel
import com.obrinex.androidbase.model.UnitModel

/**
 * The unit picker's state, kept by the activity that shows the picker: the units offered, the name
 * of the unit chosen now, and where a picked unit goes.
 */
class UnitViewModel : ViewModel() {
    private var offered: List<UnitModel> = emptyList()
    private var chosenName = ""
    private var onPicked: (UnitModel) -> Unit = {}

    fun getUnits(): List<UnitModel> = offered

    fun getSelectedUnit(): String = chosenName

    /** Offers units, current being the one chosen now; the unit picked goes to onPicked. */
    fun offer(units: List<UnitModel>, current: UnitModel?, onPicked: (UnitModel) -> Unit) {
        offered = units
        chosenName = current?.name ?: ""
        this.onPicked = onPicked
    }

    fun pick(unit: UnitModel) = onPicked(unit)
}
