/*
 * Holds one observable flag that tells bound views whether the BMI history is empty. The flag
 * starts true, and each assignment notifies the data-binding listeners.
 */
package com.obrinex.androidbase.ui_state.bmi

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obrinex.androidbase.BR
import java.io.Serializable

class BmiHistoryUIState : BaseObservable(), Serializable {
    @get:Bindable
    var isEmpty: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.emptyHistory)
        }
}
