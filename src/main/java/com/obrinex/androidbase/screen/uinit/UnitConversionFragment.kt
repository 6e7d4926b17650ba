/*
 * Lists the unit conversion groups in a single-column grid and counts how often the screen is
 * opened. The adapter is built lazily from the configured units, keeping entries of type GROUP
 * except GTEMP, in the order of UnitConfig.unitIds. Clicks go to a UnitClickHandler bound to this
 * fragment.
 */
package com.obrinex.androidbase.screen.uinit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.obrinex.androidbase.model.UnitModel

import app.history.ui.UnitAdapter as UnitListAdapter

import p3.CounterStore

import app.prefs.UnitUtils as UnitConfig

import w3.FragmentUnitConversionBinding

import B3.BaseScreenFragment

 class UnitConversionFragment : BaseScreenFragment() {
    companion object{
        const val DEFAULT_COUNT = 0
    }

    override fun createView(): View? {
        return null
    }

    /**
     * Built on first access in onViewCreated; without a context the list is empty and, being lazy,
     * stays empty for this fragment instance.
     */
    private val adapter by lazy {
        val fragmentContext = context
        val groups = if (fragmentContext == null) {
            emptyList<UnitModel>()
        } else {
            val allGroups = UnitConfig.loadUnits(fragmentContext).filter { it.type == "GROUP" && it.id != "GTEMP" }
            // Keep the configured group order, skipping ids that have no group
            UnitConfig.unitIds.mapNotNull { id -> allGroups.firstOrNull { it.id == id } }
        }
        UnitListAdapter(groups, UnitClickHandler(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentUnitConversionBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        val ct = CounterStore.openCount
        // A missing count reads as 0, so the first start stores 1.
        var count = ct.read() ?: DEFAULT_COUNT
        ct.write(++count)

        logEvent("UnitConversionScr_Show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupLayout()
        (binding as FragmentUnitConversionBinding).recyclerView.layoutManager = GridLayoutManager(context, 1)
        (binding as FragmentUnitConversionBinding).recyclerView.adapter = adapter
    }

    override fun onBackClicked(){
        logEvent("UnitConversionScr_BtBack_Clicked")
    }
}
