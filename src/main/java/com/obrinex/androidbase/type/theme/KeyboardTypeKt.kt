/*
 * Builds the keypad view for a keyboard theme, creating a new view on every call.
 */
@file:JvmName("KeyboardTypeKt")

package com.obrinex.androidbase.type.theme

import android.content.Context

import app.calculator.ui.CalculatorKeypad
import app.ui.CompactItemView
import app.ui.DetailRowView
import app.ui.DetailedItemView
import app.ui.ExtendedTableItemView
import app.ui.SummaryRowView
import app.ui.TableItemView

/**
 * Each of the six themes maps to its own view class, built with a null attribute set and returned
 * as a CalculatorKeypad.
 */
fun KeyboardType.getView(context: Context): CalculatorKeypad {
    // This when has no else branch, so a new enum entry needs a branch here or compilation fails.
    return when (this) {
        KeyboardType.TYPE_1 -> SummaryRowView(context, null)
        KeyboardType.TYPE_2 -> DetailRowView(context, null)
        KeyboardType.TYPE_3 -> CompactItemView(context, null)
        KeyboardType.TYPE_4 -> DetailedItemView(context, null)
        KeyboardType.TYPE_5 -> TableItemView(context, null)
        KeyboardType.TYPE_DF -> ExtendedTableItemView(context, null)
    }
}
