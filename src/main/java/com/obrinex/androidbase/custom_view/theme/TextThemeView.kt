/*
 * The superclass init runs first, so applyKeyboardTint is applied before this class sets the theme
 * text color.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import theme.getKeyboardThemeColor

class TextThemeView(context: Context, attributeSet: AttributeSet?) :
    TextThemeBackgroundView(context, attributeSet) {
    init {
        setTextColor(getKeyboardThemeColor())
    }
}
