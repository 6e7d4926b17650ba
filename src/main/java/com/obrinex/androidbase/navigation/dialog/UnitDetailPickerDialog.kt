/*
 * Shows a bottom sheet for choosing a unit, listing the units held by the activity-scoped
 * UnitViewModel. It keeps two lists: a full list, and a search list that is rebuilt from the same
 * units as the user types. Text changes in the search box decide which list is visible and
 * refilter the search list. Selection and focus handling are passed to listener objects that
 * receive this dialog.
 */
package com.obrinex.androidbase.navigation.dialog

import app.history.ui.UnitListAdapter as UnitAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBottomSheetDialog
import com.obrinex.androidbase.R
import databinding.DialogUnitDetailPickerBinding
import app.ui.widget.setVisible
import picker.PickerViewModel
import picker.UnitFocusListener
import viewmodel.UnitViewModel

class UnitDetailPickerDialog : BaseBottomSheetDialog<DialogUnitDetailPickerBinding>() {

    /*Setup view model*/
    @get:JvmName("unitViewModel") private val unitViewModel by activityViewModels<UnitViewModel>()
    /**
     * Read lazily from this destination's navigation arguments.
     */
    private val pickerViewModel by navArgs<PickerViewModel>()

    companion object {
        private const val INITIAL_INDEX = 0
    }

    override fun getLayoutId() = R.layout.dialog_unit_picker

    override fun getHeightRatio() = 0.68f

    /**
     * Public accessor so the listener objects, which only get the dialog, can reach the view model
     * shared with the activity.
     */
    fun getUnitViewModel(): UnitViewModel = unitViewModel

    /*Set up show dialog event*/
    override fun onStart() {
        super.onStart()
        trackScreen(this, "DialogChangerUnit_Show")
    }

    /**
     * Built on first access, when onViewCreated assigns it to rcvUnit; the full unit list is
     * submitted once and not refiltered here.
     */
    private val unitAdapter by lazy {
        UnitAdapter(UnitSelectListener(this@UnitDetailPickerDialog)).apply {
            differ.submitList(getUnitViewModel().getUnits())
        }
    }

    /**
     * Starts with every unit, and its list is replaced on each non-blank search change.
     */
    private val unitSearchAdapter by lazy {
        UnitAdapter(UnitSearchSelectListener(this@UnitDetailPickerDialog)).apply {
            differ.submitList(getUnitViewModel().getUnits())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Shows the unit currently selected in the shared view model.
            binding.tvSelectedUnit.text = getUnitViewModel().getSelectedUnit()
            edtSearchUnit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                // Reads the field's own text, not the callback argument. Exactly one list is
                // visible: blank input such as "  " shows the full list, and any other text shows
                // the search list. For example, "kg" keeps units whose name or symbol contains
                // "kg", ignoring case.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    val searchNameText = binding.edtSearchUnit.text

                    binding.rcvUnit.setVisible(searchNameText.isEmpty() || searchNameText.isBlank())
                    binding.rcvUnitSearch.setVisible(searchNameText.isNotEmpty() && searchNameText.isNotBlank())

                    // Filtering runs only when the toggle above has just made the search list
                    // visible.
                    if (binding.rcvUnitSearch.visibility == View.VISIBLE) {
                        unitSearchAdapter.differ.submitList(
                            getUnitViewModel().getUnits().filter { unit ->
                                unit.name.contains(searchNameText, true) || unit.symbol.contains(searchNameText, true)
                            }
                        )
                    }
                }

                override fun afterTextChanged(text: Editable?) {}
            })

            binding.rcvUnit.apply {
                adapter = unitAdapter
                layoutManager = LinearLayoutManager(context)
            }

            binding.rcvUnitSearch.apply {
                adapter = unitSearchAdapter
                layoutManager = LinearLayoutManager(context)
            }

            btnClose.setOnClickListener { dismiss() }

            // The focus listener also gets the dialog, so it can use the same view model.
            edtSearchUnit.onFocusChangeListener =
                UnitFocusListener(this@UnitDetailPickerDialog)
        }
    }
}
