package app.converter

import app.prefs.UnitUtils
import app.ui.image.loadIcon
import com.obrinex.androidbase.model.UnitModel
import com.obrinex.androidbase.screen.converter.ConverterActivity

/** A category picked in the sheet: shows its name and icon and binds its units. */
class UnitSelectedCallback(private val activity: ConverterActivity) : (UnitModel) -> Unit {
    override fun invoke(group: UnitModel) {
        activity.binding.symbolText.text = group.name
        activity.binding.iconRight.loadIcon(UnitUtils.getUnitIconRes(group))
        activity.viewModel.bindUnit(activity, group)
    }
}
