package com.obrinex.androidbase.screen.uinit

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.prefs.UnitUtils
import l3.UnitSelectionStore

/**
 * The unit picker of the other version's unit-conversion screen: lists the units offered
 * (EXTRA_SELECTABLES, by id) with the chosen one (EXTRA_SELECTED) checked; a tap stores the unit
 * for the side EXTRA_IS_FROM names and closes the picker.
 */
class SelectUnitDropdownActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ids = intent.getStringArrayExtra(EXTRA_SELECTABLES).orEmpty().toList()
        val isFrom = intent.getBooleanExtra(EXTRA_IS_FROM, true)
        val all = UnitUtils.loadUnits(this)
        val units = ids.mapNotNull { id -> all.firstOrNull { it.id == id } }
        val list = ListView(this)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, units.map { it.name })
        list.setItemChecked(units.indexOfFirst { it.id == intent.getStringExtra(EXTRA_SELECTED) }, true)
        list.setOnItemClickListener { _, _, position, _ ->
            val unit = units[position]
            UnitSelectionStore.select(unit, isFrom)
            finish()
        }
        setContentView(list)
    }

    companion object {
        const val EXTRA_SELECTABLES = "EXTRA_SELECTABLES"
        const val EXTRA_SELECTED = "EXTRA_SELECTED"
        const val EXTRA_IS_FROM = "EXTRA_IS_FROM"
    }
}
