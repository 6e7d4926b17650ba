package app.converter

import app.settings.UnitListFragment
import com.obrinex.androidbase.screen.converter.ConverterActivity

/** The category title: opens the category sheet, whose choice rebinds the converter. */
class TypeClickAction(private val activity: ConverterActivity) : () -> Unit {
    override fun invoke() {
        UnitListFragment(UnitSelectedCallback(activity)).show(activity.supportFragmentManager, "UnitListFragment")
    }
}
