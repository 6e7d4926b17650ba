/*
 * Open text view base for subclasses, whose companion exposes INITIAL_STATE, a zero constant that
 * @JvmField turns into a plain static field for Java callers.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class TextThemeDrawableView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    companion object {

        @JvmField
        val INITIAL_STATE: Int = 0
    }

    init {
        post {
        }
    }

}
