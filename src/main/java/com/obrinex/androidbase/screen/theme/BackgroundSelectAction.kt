package com.obrinex.androidbase.screen.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The activity's background choice: the preview's Use button tells the screens that the chosen background changed. */
class BackgroundSelectAction : ViewModel() {
    private val changes = MutableSharedFlow<Unit>()

    val selectedChanged: SharedFlow<Unit> get() = changes

    fun onSelectedChanged() {
        viewModelScope.launch { changes.emit(Unit) }
    }
}
