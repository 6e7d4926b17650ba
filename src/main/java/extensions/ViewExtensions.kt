@file:JvmName("ViewExtensions")

package extensions

import android.view.View
import app.ui.widget.ViewHelpersKt

/* The other version's view helpers, as this version's ViewHelpersKt does them. */

fun View.hide() = ViewHelpersKt.setGone(this)

fun View.show() = ViewHelpersKt.setVisible(this)

fun View.visible(visible: Boolean) = ViewHelpersKt.setShown(this, visible)

fun View.safeClickListener(action: (View) -> Unit) = ViewHelpersKt.setBounceClickListener(this, 0.9f, action, 0)

/** A click that bounces the view to scale first. */
fun View.setPressEffect(scale: Float = 0.9f, onClick: (View) -> Unit) = ViewHelpersKt.setBounceClickListener(this, scale, onClick, 0)

fun View.setVisible(visible: Boolean) = ViewHelpersKt.setShown(this, visible)
