/*
 * Shows a conversion between two units of the category passed in the navigation arguments. The
 * first time the view is created, it fills the graph-scoped view model with that category's units.
 * It restores the from and to selections from UnitSelectionStore, falling back to the first and
 * last unit. A custom keyboard feeds the main input, a switch button reverses the pair, and two
 * rows open SelectUnitDropdownActivity for either side.
 */
package com.obrinex.androidbase.screen.uinit

import R3.BaseDetailFragment

import app.prefs.UnitUtils as UnitConfig

import W3.UnitConversionViewModel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding

import com.obrinex.androidbase.R

import e3.DetailUnitArgs

import l3.UnitSelectionStore

import w3.FragmentDetailUnitConversionNewBinding

import y3.setOnSafeClick

 class DetailUnitConversionFragmentNew : BaseDetailFragment() {

    // Shared with the other screens of the unit conversion navigation graph
    private val viewModel by navGraphViewModels<UnitConversionViewModel>(R.id.unitConversionContainerFragment)
    private val unitArgs by navArgs<DetailUnitArgs>()

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentDetailUnitConversionNewBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the dropdown activity logs the show event
        // again; the name is the unit's screen prefix followed by _Scr_Show.
        logEvent(UnitConfig.screenPrefix(unitArgs.unit) + "_Scr_Show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val unit = unitArgs.unit
        // Initialize units snapshot if needed
        if (viewModel.units.isEmpty()) {
            viewModel.name = unit.name
            // Only units whose type equals the category id are kept.
            val rawUnits = UnitConfig.loadUnits(context).filter { it.type == unit.id }

            // GFEFC units take their x from the default value list, with y fixed at 1
            if (unit.id == "GFEFC") {
                // Each unit takes the default value at its own index, so defaultValues needs at
                // least as many entries as there are GFEFC units.
                rawUnits.forEachIndexed { idx, u ->
                    u.y = 1f
                    u.x = UnitConfig.defaultValues[idx]
                }
            }

            // Once filled, the list is non-empty, so a recreated view skips this block and keeps
            // the user's selections.
            viewModel.units.addAll(rawUnits)
            // restore selections
            viewModel.selectFrom(
                viewModel.units.firstOrNull { it.id == UnitSelectionStore.findSelected(unit, true)?.id } ?: viewModel.units.first()
            )
            // With five units and nothing stored, from falls back to index 0 and to falls back to
            // index 4; if no unit matched the category, first() and last() throw.
            viewModel.selectTo(
                viewModel.units.firstOrNull { it.id == UnitSelectionStore.findSelected(unit, false)?.id } ?: viewModel.units.last()
            )
        }
        // Bind state
        (binding as FragmentDetailUnitConversionNewBinding).state = viewModel.selectedUnit
        val detailBinding = binding as FragmentDetailUnitConversionNewBinding
        // Connect keyboard view to the EditText
        detailBinding.keyboardView.setInputView(detailBinding.inputText)
        // Both fields hide the system keyboard so that only keyboardView types into them.
        detailBinding.inputText.showSoftInputOnFocus = false
        detailBinding.secondInput.showSoftInputOnFocus = false
        detailBinding.inputText.requestFocus()

        detailBinding.titleText.setText(unitArgs.unit.name)
        detailBinding.icBack.setOnSafeClick {
            findNavController().navigateUp()
        }
        // Clears the second field before swapping, then calls notifyValueChange so the reversed
        // pair is published.
        detailBinding.btnSwitchCovert.setOnSafeClick {
            detailBinding.secondInput.text?.let { inputText ->
                if (inputText.isNotEmpty()) {
                    detailBinding.secondInput.setText("")
                }
            }
            viewModel.swap()
            viewModel.notifyValueChange()
        }
        detailBinding.linearLayout5.setOnSafeClick {
            // Started with plain startActivity, so no result comes back here; the extras carry the
            // selectable units, the stored from id, which may be null, and the from flag.
            startActivity(Intent(context, SelectUnitDropdownActivity::class.java).apply {
                val store = UnitSelectionStore
                putExtra(
                    SelectUnitDropdownActivity.EXTRA_SELECTABLES,
                    store.getSelectables(unitArgs.unit).toTypedArray()
                )
                putExtra(
                    SelectUnitDropdownActivity.EXTRA_SELECTED,
                    store.findSelected(unitArgs.unit, true)?.id
                )
                putExtra(SelectUnitDropdownActivity.EXTRA_IS_FROM, true)
            })
        }
        detailBinding.linearLayout6.setOnSafeClick {
            // Same launch for the to side, with the stored to id and the flag set to false.
            startActivity(Intent(context, SelectUnitDropdownActivity::class.java).apply {
                val store = UnitSelectionStore
                putExtra(
                    SelectUnitDropdownActivity.EXTRA_SELECTABLES,
                    store.getSelectables(unitArgs.unit).toTypedArray()
                )
                putExtra(
                    SelectUnitDropdownActivity.EXTRA_SELECTED,
                    store.findSelected(unitArgs.unit, false)?.id
                )
                putExtra(SelectUnitDropdownActivity.EXTRA_IS_FROM, false)
            })
        }
    }
}
