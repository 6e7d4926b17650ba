/*
 * A text view whose text color is set once at construction from getKeyboardThemeColor. Unlike
 * TextThemeBackgroundView, it applies no tint.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import theme.getKeyboardThemeColor

class TextColorThemeView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {
    init {
        setTextColor(getKeyboardThemeColor())
    }
}
