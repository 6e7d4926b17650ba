@file:JvmName("ViewTintExtensions")

package theme

import android.view.View
import app.ui.widget.ViewTintKt

/**
 * Kotlin names of the keyboard-theme tint helpers; the work is done by app.ui.widget.ViewTintKt.
 */
fun View.applyKeyboardTint() = ViewTintKt.applyKeyboardTint(this)

fun getDefaultKeyboardColor(): Int = ViewTintKt.getDefaultKeyboardColor()

fun View.getKeyboardThemeColor(): Int = ViewTintKt.getKeyboardThemeColor(this)
