package com.obrinex.androidbase.screen.uinit

import android.content.Intent
import com.obrinex.androidbase.model.UnitModel
import com.obrinex.androidbase.screen.converter.ConverterActivity

/** A unit group tapped in the list: logs it and opens this version's unit converter. */
class UnitClickHandler(private val fragment: UnitConversionFragment) : (UnitModel) -> Unit {
    override fun invoke(group: UnitModel) {
        fragment.logEvent("UnitConversionScr_${group.id}_Clicked")
        val context = fragment.context ?: return
        context.startActivity(Intent(context, ConverterActivity::class.java))
    }
}
