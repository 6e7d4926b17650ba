/*
 * Tracks whether the theme and menu tooltips are showing and whether each was dismissed this
 * session. Hiding a tooltip marks its session flag.
 */
package com.obrinex.androidbase.ui_state

import androidx.databinding.BaseObservable

class ToolTipUIState : BaseObservable() {
    var isShowTheme = false
        set(value) {
            field = value
            // Setting false, even when it is already false, sets isSessionShowTheme true, so id 40
            // fires before id 43.
            if (!value) {
                isSessionShowTheme = true
            }
            notifyPropertyChanged(43)
        }
    var isShowMenu = false
        set(value) {
            field = value
            if (!value) {
                isSessionShowMenu = true
            }
            notifyPropertyChanged(41)
        }

    var isSessionShowTheme = false
        set(value) {
            field = value
            notifyPropertyChanged(40)
        }
    var isSessionShowMenu = false
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }

    /**
     * True while either tooltip is shown, and the session flags play no part.
     */
    fun checkShowTooltips(): Boolean {
        return isShowMenu || isShowTheme
    }
}
