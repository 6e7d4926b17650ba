/*
 * Holds observable state for converting one input into a single output, with names, symbols and a
 * rate string. Each setter notifies its binding field id.
 */
package com.obrinex.androidbase.ui_state

import androidx.databinding.BaseObservable


class UnitDetailUIState : BaseObservable() {
    var input: String = ""
        set(value) {
            field = value
            // Ids 15, 16 and 17 are the same ones CurrencyDetailUIState uses for its same-named
            // properties.
            notifyPropertyChanged(15)
        }

    var output: Any = ""
        set(value) {
            field = value
            notifyPropertyChanged(28)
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
            // Reads return inputName when the stored symbol is "x", so name "Meter" with symbol
            // "x" reads "Meter".
            field = value
            notifyPropertyChanged(17)
        }
    var outputName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }
    var outputSymbol: String? = ""
        get() = if (field == "x") outputName else field
        set(value) {
            // Same "x" fallback, resolved against outputName.
            field = value
            notifyPropertyChanged(34)
        }

    /**
     * Kept as a preformatted string, and nothing here computes it.
     */
    var rate: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }
}
