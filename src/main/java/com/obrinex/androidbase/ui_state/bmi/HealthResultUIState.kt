/*
 * Holds the bindable state of a BMI result screen. Setting bmi rounds it to one decimal and picks
 * the matching BMIType. updateMessage then turns that type and the weight figures into a headline
 * and two sub-messages, and types them into their properties one character at a time inside a
 * coroutine. Only after all three are typed does the save button appear, and only when the result
 * did not come from history.
 */
package com.obrinex.androidbase.ui_state.bmi

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleCoroutineScope
import com.obrinex.androidbase.BR
import com.obrinex.androidbase.R
import com.obrinex.androidbase.type.BMIType
import java.io.Serializable
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HealthResultUIState : BaseObservable(), Serializable {
    var bmi: Float = 0f

        @Bindable
        get() = field
        set(value) {
            //round 1 after digit
            field = (value * 10).roundToInt() / 10f
            // Runs after the field is written, because updateBmiType reads the new rounded bmi.
            updateBmiType()
            notifyPropertyChanged(BR.bmi)
        }

    var bmiType: BMIType = BMIType.TYPE_UNDER_WEIGHT
        set(value) {
            field = value
            notifyPropertyChanged(BR.bmiType)
        }

    /**
     * goodWeight, maxWeight and minWeight are only read as format arguments in updateMessage, so
     * they must be set before it is called.
     */
    var goodWeight: Int = 0
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.goodWeight)
        }
    var maxWeight: Int = 0
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.maxWeight)
        }

    var minWeight: Int = 0
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.minWeight)
        }

    var isShowSaveButton: Boolean = false
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.showSaveButton)
        }

    var message: String = ""
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.message)
        }

    var fSubMessage: String = ""
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.fSubMessage)
        }


    var lSubMessage: String = ""
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.lSubMessage)
        }


    // first type whose range holds the bmi, under weight otherwise
    private fun updateBmiType() {
        // Relies on the declaration order of BMIType: ranges are inclusive at both ends, so a bmi
        // lying on a shared bound goes to the earlier-declared type.
        bmiType = BMIType.values().firstOrNull {
            bmi in it.min..it.max
        } ?: BMIType.TYPE_UNDER_WEIGHT
    }

    fun updateMessage(context: Context, lifecycleScope: LifecycleCoroutineScope, fromHistory: Boolean) {
        //Assign to string
        val message: String
        val fSubMessage: String
        val lSubMessage: String
        // Any type other than under and healthy weight takes the over-weight headline; the healthy
        // branch leaves both sub-messages empty, so their loops below add nothing.
        when (bmiType) {
            BMIType.TYPE_UNDER_WEIGHT -> {
                message = context.getString(R.string.bmi_under_weight)
                fSubMessage = context.getString(R.string.bmi_under_weight_des_03, goodWeight)
                lSubMessage = context.getString(R.string.bmi_under_weight_des_label, minWeight)
            }
            BMIType.TYPE_HEALTHY_WEIGHT -> {
                message = context.getString(R.string.bmi_healthy_weight)
                fSubMessage = ""
                lSubMessage = ""
            }
            else -> {
                message = context.getString(R.string.bmi_over_weight)
                fSubMessage = context.getString(R.string.bmi_under_weight_des_03, goodWeight)
                lSubMessage = context.getString(R.string.bmi_over_weight_des_label, maxWeight)
            }
        }
        // The three loops run in sequence at 50 ms per character, so a 20-character headline takes
        // about a second before the first sub-message starts; if the lifecycle scope is cancelled
        // first, the rest of the text and the save button never appear.
        lifecycleScope.launch {
            //message animation
            for (char in message) {
                // The local vals shadow the properties, so the qualified name is needed to reach
                // the bindable property; each append fires a notification, so the view redraws per
                // character.
                this@HealthResultUIState.message += char
                delay(50)
            }

            //fSubMessage animation
            for (char in fSubMessage) {
                this@HealthResultUIState.fSubMessage += char
                delay(50)
            }

            //lSubMessage animation
            for (char in lSubMessage) {
                this@HealthResultUIState.lSubMessage += char
                delay(50)
            }

            //show save button
            isShowSaveButton = !fromHistory
        }
    }
}
