package app.converter

import androidx.lifecycle.ViewModelProvider
import com.obrinex.androidbase.navigation.dialog.UnitDetailPickerDialog
import com.obrinex.androidbase.screen.converter.ConverterActivity
import viewmodel.UnitViewModel

/** The input unit's label: the picker sheet, whose pick becomes the unit the typed value is in. */
class UnitInputClickAction(private val activity: ConverterActivity) : () -> Unit {
    override fun invoke() {
        val converter = activity.viewModel
        ViewModelProvider(activity)[UnitViewModel::class.java].offer(converter.units, converter.selectedUnit) { converter.setUnit(it) }
        UnitDetailPickerDialog().show(activity.supportFragmentManager, "UnitDetailPickerDialog")
    }
}
