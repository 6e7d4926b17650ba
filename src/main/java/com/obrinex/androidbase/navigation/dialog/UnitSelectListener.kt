package com.obrinex.androidbase.navigation.dialog

import com.obrinex.androidbase.model.UnitModel

/** A row of the picker's list: the unit is picked and the sheet closes. */
class UnitSelectListener(private val dialog: UnitDetailPickerDialog) : (UnitModel) -> Unit {
    override fun invoke(unit: UnitModel) {
        dialog.getUnitViewModel().pick(unit)
        dialog.dismiss()
    }
}

/** A row of the picker's search results: picked as a row of the full list. */
typealias UnitSearchSelectListener = UnitSelectListener
