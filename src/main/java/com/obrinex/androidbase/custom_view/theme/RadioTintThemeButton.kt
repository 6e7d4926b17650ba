/*
 * Tints only the radio indicator through buttonTintList, not the label text. The color resource
 * comes from getDefaultKeyboardColor and is resolved as a ColorStateList.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import theme.getDefaultKeyboardColor

class RadioTintThemeButton(context: Context, attributeSet: AttributeSet?) :
    AppCompatRadioButton(context, attributeSet) {
    init {
        this@RadioTintThemeButton.buttonTintList = ContextCompat.getColorStateList(this.context, getDefaultKeyboardColor())
    }
}
