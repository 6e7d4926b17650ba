@file:JvmName("Layout")

package y3

import android.content.Context
import android.view.View

/** Whether the context lays out right to left. */
val Context.isRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/** A click that bounces the view first, as this version's other safe clicks do. */
fun View.setOnSafeClick(action: (View) -> Unit) = app.ui.widget.ViewHelpersKt.setBounceClickListener(this, 0.9f, action, 0)

fun View.hide() {
    visibility = View.GONE
}

/** Shown (VISIBLE) or gone. */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
