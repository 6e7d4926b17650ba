/*
 * Holds observable state for one input amount shown with two outputs, each with a name and a
 * symbol, plus a last-update string. Every setter stores the value first and then calls
 * notifyPropertyChanged with a fixed field id. Data-bound views then re-read that property.
 */
package com.obrinex.androidbase.ui_state

import androidx.databinding.BaseObservable


class CurrencyDetailUIState : BaseObservable() {
    var input: String = ""
        set(value) {
            field = value
            // The notify comes after the assignment so bindings read the new value, and the int
            // must be the field id the binding listens on.
            notifyPropertyChanged(15)
        }

    /**
     * Typed Any, so non-string values can be bound too, and it starts empty.
     */
    var output1: Any = ""
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }
    var output2: Any = ""
        set(value) {
            field = value
            notifyPropertyChanged(30)
        }

    var inputName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }
    // a symbol of "x" means none; the name is shown instead
    var inputSymbol: String? = ""
        get() = if (field == "x") inputName else field
        set(value) {
            // The getter returns inputName when the stored symbol is exactly "x", so what is read
            // follows inputName while the stored value stays "x".
            field = value
            notifyPropertyChanged(17)
        }
    var outputName1: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(32)
        }
    var outputSymbol1: String? = ""
        get() = if (field == "x") outputName1 else field
        set(value) {
            // Same fallback, so a stored "x" with outputName1 "Euro" reads as "Euro".
            field = value
            notifyPropertyChanged(35)
        }
    var outputName2: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(33)
        }
    var outputSymbol2: String? = ""
        get() = if (field == "x") outputName2 else field
        set(value) {
            field = value
            notifyPropertyChanged(36)
        }
    /**
     * Stored as a display string, and nothing here formats it.
     */
    var lastUpdateTime: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

}
