/*
 * Collects sex, age, height and weight for a BMI calculation in one InputHealthUIState. That state
 * is loaded from HealthPrefs once per fragment and written back on pause and before the calculate
 * action. Buttons, switches and the age picker change it directly. Height and weight text goes
 * through a dialog that receives the same state and returns the new text as a fragment result. Two
 * view groups take turns: submit swaps the health inputs for the picker group only when the state
 * is valid, and tapping the picker background swaps them back.
 */
package com.obrinex.androidbase.screen.health.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import app.adapter.FieldClickListener
import app.activity.BaseViewBindingFragment
import app.bmi.directions.ActionInputHealthFragmentToInputDialogFragment as InputHealthFragmentToConfirmFragment
import app.bmi.directions.ActionInputHealthFragmentToInputDialogFragment as InputHealthFragmentToInputHealthFragment
import app.bmi.directions.KeyboardHideTouchListener
import app.ui.binding.AbstractInputHealthBinding
import app.ui.widget.setGone
import app.ui.widget.setVisible
import com.obrinex.androidbase.R
import app.ui.click.ClickDispatcher
import app.banner.SecondaryClickListener
import com.obrinex.androidbase.type.InputHealthType
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState
import prefs.HealthPrefs
import prefs.UnitPrefs

class InputHealthFragment : BaseViewBindingFragment<AbstractInputHealthBinding>() {
    /**
     * A default InputHealthUIState is used when nothing is stored. Because the value is lazy,
     * every handler below works on the same object.
     */
    private val stateLazy = lazy {
        HealthPrefs.inputHealth.read()
            ?: InputHealthUIState()
    }

    val inputState get() = stateLazy.value

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AbstractInputHealthBinding {
        return AbstractInputHealthBinding.inflate(inflater, parent, false)
    }

    /**
     * Saving on pause keeps edits made since the last calculate click, so a later instance reads
     * them back through stateLazy.
     */
    override fun onPause() {
        super.onPause()
        HealthPrefs.inputHealth.write(inputState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        attachTouchListener(view)
        binding.setInputHealthState(inputState)
        // The value dialog edits a copy of the input and sends the new text back here.
        setFragmentResultListener(FieldClickListener.RESULT_KEY) { _, result ->
            val value = result.getString("value") ?: return@setFragmentResultListener
            // Any inputType other than TYPE_HEIGHT, including a missing one, updates weight. A
            // result without a value string is ignored.
            @Suppress("DEPRECATION")
            if (result.getSerializable("inputType") == InputHealthType.TYPE_HEIGHT) inputState.height = value else inputState.weight = value
        }
        // the unit group is shown until the flag has been cleared once
        if (UnitPrefs.showUnitGroup.read() ?: true) {
            binding.unitGroup.setVisible()
        } else {
            binding.unitGroup.setGone()
        }
        UnitPrefs.showUnitGroup.write(false)
        binding.calculateButton.setOnClickListener {
            // The state is stored before the dispatcher runs, so HealthPrefs already holds the
            // current values when it acts.
            inputState.let {
                HealthPrefs.inputHealth.write(it)
            }
            ClickDispatcher(2, this).onClick(it)
        }
        binding.genderBackground.setOnClickListener {
        }
        // height and weight -/+
        binding.heightMinus.setOnClickListener(app.ui.widget2.ClickDispatcher(0, this))
        binding.heightPlus.setOnClickListener(SecondaryClickListener(5, this))
        binding.weightMinus.setOnClickListener { inputState.minusWeight() }
        binding.weightPlus.setOnClickListener { inputState.plusWeight() }
        // Setup value
        binding.agePicker.value = inputState.age
        binding.agePicker.setOnValueChangedListener { _, _, newVal ->
            inputState.age = newVal
        }
        // weight switch
        binding.femaleSwitch.mState = inputState.isKgEnable
        binding.femaleSwitch.onStateChange = { state ->
            inputState.switchWeight(state)
        }

        binding.maleSwitch.mState = inputState.isCmEnable
        // height switch
        binding.maleSwitch.onStateChange = { state ->
            inputState.switchHeight(state)
        }
        binding.maleIcon.setOnClickListener {
            inputState.isFemale = false
        }
        binding.maleBackdrop.setOnClickListener {
            inputState.isFemale = false
        }
        binding.femaleIcon.setOnClickListener {
            inputState.isFemale = true
        }
        binding.femaleBackdrop.setOnClickListener {
            inputState.isFemale = true
        }
        binding.heightContainer.setOnClickListener {
            // Both import aliases name ActionInputHealthFragmentToInputDialogFragment, so the
            // container and input clicks open the same dialog, passing the type to edit and the
            // current state.
            navigate(InputHealthFragmentToConfirmFragment(InputHealthType.TYPE_HEIGHT, inputState))
        }
        binding.weightContainer.setOnClickListener {
            navigate(InputHealthFragmentToConfirmFragment(InputHealthType.TYPE_WEIGHT, inputState))
        }
        binding.heightInput.setOnClickListener {
            navigate(InputHealthFragmentToInputHealthFragment(InputHealthType.TYPE_HEIGHT, inputState))
        }
        binding.weightInput.setOnClickListener {
            navigate(InputHealthFragmentToInputHealthFragment(InputHealthType.TYPE_WEIGHT, inputState))
        }
        binding.submitButton.setOnClickListener {
            // When isValid fails, the groups stay as they are and a snackbar asks for the missing
            // information.
            if (inputState.isValid()) {
                binding.pickerGroup.setVisible()
                binding.healthGroup.setGone()
            } else {
                showSnackBar(
                    getString(R.string.please_fill_out_all_the_information_to_continue_using_this_app),
                    null
                )
            }
        }
        binding.pickerBackground.setOnClickListener {
            binding.healthGroup.setVisible()
            binding.pickerGroup.setGone()
        }
    }

    companion object {
        const val FLAG_VALUE = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Walks the view tree depth first and gives every view, whether a group or a leaf, its own
     * KeyboardHideTouchListener.
     */
    private fun attachTouchListener(view: View) {
        view.setOnTouchListener(KeyboardHideTouchListener(this))
        if (view is ViewGroup) {
            val viewGroup = view as ViewGroup
            for (childView in viewGroup.children) {
                attachTouchListener(childView)
            }
        }
    }
}
