/*
 * A text view that calls applyKeyboardTint in its constructor. It is open so TextThemeView can
 * extend it, and SwitchView uses it as its thumb.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import theme.applyKeyboardTint

open class TextThemeBackgroundView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {
    init {
        applyKeyboardTint()
    }
}
