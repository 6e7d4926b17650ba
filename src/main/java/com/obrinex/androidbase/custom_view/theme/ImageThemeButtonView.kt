/*
 * An image button that calls applyKeyboardTint once in its constructor, so each XML-inflated
 * instance starts tinted.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import theme.applyKeyboardTint

class ImageThemeButtonView(context: Context, attributeSet: AttributeSet?) :
    AppCompatImageButton(context, attributeSet) {
    init {
        applyKeyboardTint()
    }
}
