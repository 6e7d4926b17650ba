/*
 * Thin extensions that forward to ViewHelpersKt's static helpers, passing the receiver view as the
 * first argument.
 */
package app.ui.widget

import android.view.View
import android.widget.LinearLayout

/* The view helpers of ViewHelpersKt, as the Kotlin extensions that Kotlin callers import. */

fun View.setGone() = ViewHelpersKt.setGone(this)

fun View.setVisible() = ViewHelpersKt.setVisible(this)

/**
 * Forwards to setShown, the Boolean form, unlike the setVisible without arguments.
 */
fun View.setVisible(visible: Boolean) = ViewHelpersKt.setShown(this, visible)

fun View.getStringRes(resId: Int): String = ViewHelpersKt.getStringRes(this, resId)

fun View.hideKeyboard() = ViewHelpersKt.hideKeyboard(this)

/**
 * The pressed scale defaults to 0.9, and 0 is always passed as the last argument.
 */
fun View.setBounceClickListener(pressedScale: Float = 0.9f, action: (View) -> Unit) =
    ViewHelpersKt.setBounceClickListener(this, pressedScale, action, 0)

fun LinearLayout.toBitmap() = ViewHelpersKt.toBitmap(this)
