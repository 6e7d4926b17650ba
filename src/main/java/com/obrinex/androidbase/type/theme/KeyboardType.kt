/*
 * Enumerates keypad themes, each holding color and drawable resource ids plus the nameLogEvent
 * string. getView in KeyboardTypeKt maps each entry to a keypad view.
 */
package com.obrinex.androidbase.type.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

enum class KeyboardType(
    @ColorRes val colorHL: Int,
    @ColorRes val colorBgNormalButton: Int,
    @ColorRes val textColorNormalButton: Int,
    @ColorRes val textColorEqualButton: Int,
    val nameLogEvent: String,
    @DrawableRes val resource: Int,
) {
    /**
     * These three share one button background id, and their normal-text and equal-text ids are
     * swapped relative to the next three.
     */
    TYPE_DF(2131100842, 2131100090, 2131100069, 2131100871, "Green Haze", 2131231345),
    TYPE_2(2131100093, 2131100090, 2131100069, 2131100871, "Deep Pink", 2131231346),
    TYPE_5(2131100078, 2131100090, 2131100069, 2131100871, "Soft Blue", 2131231347),
    /**
     * These three use a second background id and swap the two text color ids.
     */
    TYPE_1(2131100079, 2131100071, 2131100871, 2131100069, "Neon Green", 2131231342),
    TYPE_3(2131100092, 2131100071, 2131100871, 2131100069, "Amber Orange", 2131231343),
    TYPE_4(2131100076, 2131100071, 2131100871, 2131100069, "Turquoise", 2131231344),
}
