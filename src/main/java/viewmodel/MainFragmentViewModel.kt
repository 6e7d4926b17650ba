package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.androidbase.ui_state.MainFragmentUIState

/** The main screen's state: the drawer flag, and whether the basic keypad is shown. */
class MainFragmentViewModel : ViewModel() {
    val uiState = MainFragmentUIState()

    /** True for the basic keypad, false for the advanced one. */
    @JvmField
    val calculatorEvent = MutableLiveData(true)
}
