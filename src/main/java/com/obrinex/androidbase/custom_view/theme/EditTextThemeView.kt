/*
 * Sets the keyboard theme text color at construction. On API 29 (Q) and above, where
 * textCursorDrawable exists, it also tints the cursor with the color resource from
 * getDefaultKeyboardColor, and skips this when no cursor drawable is set.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import theme.getDefaultKeyboardColor
import theme.getKeyboardThemeColor

class EditTextThemeView(context: Context, attributeSet: AttributeSet?) :
    AppCompatEditText(context, attributeSet) {
    init {
        setTextColor(getKeyboardThemeColor())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this@EditTextThemeView.textCursorDrawable?.apply {
                setTintList(ContextCompat.getColorStateList(context, getDefaultKeyboardColor()))
            }
        }
    }
}
