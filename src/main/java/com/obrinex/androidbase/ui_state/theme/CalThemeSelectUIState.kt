/*
 * Holds the selected keyboard theme as observable state, notifying data-binding observers whenever
 * it is assigned.
 */
package com.obrinex.androidbase.ui_state.theme

import androidx.databinding.BaseObservable
import com.obrinex.androidbase.type.theme.KeyboardType

class CalThemeSelectUIState : BaseObservable() {

    var currentTheme: KeyboardType? = null
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }
}
