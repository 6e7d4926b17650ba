/*
 * Sets the image tint from the color resource returned by getDefaultKeyboardColor. The resource is
 * resolved as a ColorStateList, so any state-dependent colors it defines are kept.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import theme.getDefaultKeyboardColor

class ImageThemeView(context: Context, attributeSet: AttributeSet?) :
    AppCompatImageView(context, attributeSet) {
    init {
        this@ImageThemeView.imageTintList = ContextCompat.getColorStateList(this.context, getDefaultKeyboardColor())
    }
}
