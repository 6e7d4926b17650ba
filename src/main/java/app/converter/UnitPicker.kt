package app.converter

import androidx.appcompat.app.AlertDialog
import com.obrinex.androidbase.model.UnitModel
import com.obrinex.androidbase.screen.converter.ConverterActivity

/**
 * Lists the units of the bound category ("name (symbol)") and hands the tapped one to onPicked.
 */
internal fun showUnitPicker(activity: ConverterActivity, onPicked: (UnitModel) -> Unit) {
    val units = activity.viewModel.units
    if (units.isEmpty()) return
    val labels = units.map { if (it.symbol == "x") it.name else it.name + " (" + it.symbol + ")" }
    AlertDialog.Builder(activity)
        .setItems(labels.toTypedArray()) { dialog, which ->
            onPicked(units[which])
            dialog.dismiss()
        }
        .show()
}

/** The input unit's label: picks the unit the typed value is in. */
class UnitInputClickAction(private val activity: ConverterActivity) : () -> Unit {
    override fun invoke() {
        showUnitPicker(activity) { activity.viewModel.setUnit(it) }
    }
}

/** The output unit's label: picks the unit the result is shown in. */
class UnitOutputClickAction(private val activity: ConverterActivity) : () -> Unit {
    override fun invoke() {
        showUnitPicker(activity) { activity.viewModel.setSelectedUnit(it) }
    }
}
