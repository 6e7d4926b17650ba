/*
 * Holds one observable flag whose setter notifies bound views through field id 8.
 */
package com.obrinex.androidbase.ui_state

import androidx.databinding.BaseObservable

class MainFragmentUIState : BaseObservable() {
    var isDrawOpen = false
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }

}
