package viewmodel

import androidx.lifecycle.ViewModel
import com.obrinex.androidbase.data.models.History

/** The calculator's state across its screens: a history entry to put back into the input, or null. */
class CalculatorViewModel : ViewModel() {
    var history: History? = null
}
