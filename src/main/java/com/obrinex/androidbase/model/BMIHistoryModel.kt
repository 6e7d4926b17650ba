/*
 * Pairs a Long time value with the health input state captured with it.
 */
package com.obrinex.androidbase.model

import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState

data class BMIHistoryModel(val time: Long, val inputHealthUIState: InputHealthUIState)
