/*
 * Holds the age, sex, height and weight of a BMI input form, keeping height and weight as display
 * strings in the chosen unit. Switching units converts the current string in place, and the plus
 * and minus steps adjust it in that unit. getKgWeight and getMHeight turn the strings into metric
 * numbers, which calculateBMI combines. Each property change notifies data binding, and Java
 * serialization goes through a JSON snapshot.
 */
package com.obrinex.androidbase.ui_state.bmi

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obrinex.androidbase.BR
import dao.InputHealthConverter
import java.io.Serializable
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import v4.SwitchState

class InputHealthUIState : BaseObservable(), Serializable {
    var age by Delegates.observable(18) { _, _, _ ->
        notifyPropertyChanged(BR.age)
    }

    var isCm by Delegates.observable(true) { _, _, newVal ->
        notifyPropertyChanged(BR.cm)
    }
    var isKg by Delegates.observable(true) { _, _, newVal ->
        notifyPropertyChanged(BR.kg)
    }
    var isFemale by Delegates.observable(true) { _, _, _ ->
        notifyPropertyChanged(
            BR.female
        )
    }
    /**
     * Parsed with toFloat on each use, so a non-numeric string throws NumberFormatException in the
     * converters, steps and getters.
     */
    var height by Delegates.observable("168") { _, _, _ ->
        notifyPropertyChanged(BR.height)
    }
    var weight by Delegates.observable("58") { _, _, _ ->
        notifyPropertyChanged(BR.weight)
    }

    @get:Bindable
    val isCmEnable: SwitchState
        get() = if (isCm) SwitchState.STATE_LEFT else SwitchState.STATE_RIGHT

    /**
     * isCm is set first, so the branch converts into the new unit: 168 cm gives 5.51 ft, and 5.51
     * ft gives 167.9, which rounds back to 168; the value is converted whatever the previous unit
     * was.
     */
    fun switchHeight(switchState: SwitchState) {
        isCm = switchState == SwitchState.STATE_LEFT
        // convert between cm and feet
        height = if (isCm) {
            (height.toFloat() * 30.48).roundToInt().toString()
        } else {
            String.format(
                Locale.US,
                "%.2f",
                height.toFloat() / 30.48
            ) // 2 digits, round
        }
    }

    @get:Bindable
    val isKgEnable: SwitchState
        get() = if (isKg) SwitchState.STATE_LEFT else SwitchState.STATE_RIGHT

    /**
     * Example: 58 kg times 2.20462 is 127.87, shown as 128 lbs; 128 divided by 2.20462 is 58.06,
     * which rounds back to 58 kg.
     */
    fun switchWeight(switchState: SwitchState) {
        isKg = switchState == SwitchState.STATE_LEFT
        // convert between kg and lbs
        weight = if (isKg) {
            (weight.toFloat() / 2.20462).roundToInt().toString()
        } else {
            String.format(
                Locale.US,
                "%d",
                (weight.toFloat() * 2.20462).roundToInt()
            ) // 0 digits, round
        }
    }

    fun getKgWeight(): Float {
        val unit = if (isKg) {
            1.0f
        } else {
            0.453592f
        }
        return unit * weight.toFloat()
    }

    /**
     * Example: 168 cm gives 1.68 m, and 5.51 ft gives about 1.679 m.
     */
    fun getMHeight(): Float {
        val unit = if (isCm) {
            0.01f
        } else {
            0.3048f
        }
        return unit * height.toFloat()
    }

    /**
     * Feet step by 0.01 ft, about 0.3 cm, while metric steps by whole centimetres.
     */
    fun minusHeight() {
        val parseFloat = height.toFloat()
        height = if (isCm) {
            (parseFloat - 1).roundToInt().toString()
        } else {
            String.format(Locale.US, "%.2f", parseFloat - 0.01)
        }
    }

    /**
     * Steps by one unit in kg or lbs alike.
     */
    fun minusWeight() {
        val parseFloat = weight.toFloat()
        weight = (parseFloat - 1 ).roundToInt().toString()
    }

    fun plusHeight() {
        val parseFloat = height.toFloat()
        height = if (isCm) {
            (parseFloat + 1).roundToInt().toString()
        } else {
            String.format(Locale.US, "%.2f", parseFloat + 0.01)
        }
    }

    fun plusWeight() {
        val parseFloat = weight.toFloat()
        weight = (parseFloat + 1 ).roundToInt().toString()
    }

    /**
     * Saved (in a Bundle, as a navigation argument) as its six fields: the observable delegates
     * are not Serializable.
     */
    private fun writeReplace(): Any = SavedState(InputHealthConverter.toJson(this))

    /**
     * Holds only the JSON text; on deserialization, readResolve makes the stream return whatever
     * InputHealthConverter.fromJson builds from that text in place of this holder.
     */
    private class SavedState(private val json: String) : Serializable {
        private fun readResolve(): Any = InputHealthConverter.fromJson(json)
    }
}

/**
 * Example: 58 kg and 1.68 m give 58 / 2.8224, about 20.55; a height of zero yields Infinity or NaN
 * from float division rather than an exception.
 */
fun InputHealthUIState.calculateBMI(): Float {
    val kgWeight = getKgWeight()
    val mHeight = getMHeight()
    return kgWeight / (mHeight * mHeight)
}
