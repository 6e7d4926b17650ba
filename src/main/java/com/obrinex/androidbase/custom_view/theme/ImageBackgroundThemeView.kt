/*
 * An image view that calls applyKeyboardTint once in its constructor, so each XML-inflated
 * instance starts tinted.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import theme.applyKeyboardTint

class ImageBackgroundThemeView(context: Context, attributeSet: AttributeSet?) :
    AppCompatImageView(context, attributeSet) {
    init {
        applyKeyboardTint()
    }
}
