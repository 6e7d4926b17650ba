/*
 * Holds the current background type and tag as observable state, each setter notifying
 * data-binding observers with its own property id.
 */
package com.obrinex.androidbase.ui_state.theme

import androidx.databinding.BaseObservable

class BackgroundFragmentUIState : BaseObservable() {

    var curBackgroundType: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }

    var curTag: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }
}
