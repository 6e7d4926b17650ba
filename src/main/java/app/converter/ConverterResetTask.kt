/*
 * Puts the converter's view model back on its default unit, then sets the selected unit from a
 * copy of the selection it had before.
 */
package app.converter

import com.obrinex.androidbase.screen.converter.ConverterActivity

class ConverterResetTask(
    private val activity: ConverterActivity
) : () -> Unit {
    override fun invoke() {
        val converterActivity = activity
        val viewModel = converterActivity.viewModel
        val unitModel = viewModel.selectedUnit

        // Read before setUnit runs, so the copy comes from the earlier selection; a null selection
        // stays null.
        val newSelectedUnit = unitModel?.copy()
        viewModel.setUnit(viewModel.defaultUnit)
        viewModel.setSelectedUnit(newSelectedUnit)
    }
}
