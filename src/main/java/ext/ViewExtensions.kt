@file:JvmName("ViewExtensions")

package ext

import android.view.View
import app.ui.widget.ViewHelpersKt

/* The other version's view helpers, as this version's ViewHelpersKt does them. */

fun View.gone() = ViewHelpersKt.setGone(this)

fun View.visibleIf(visible: Boolean) = ViewHelpersKt.setShown(this, visible)

fun View.setOnSafeClickListener(action: (View) -> Unit) = ViewHelpersKt.setBounceClickListener(this, 0.9f, action, 0)
