@file:JvmName("Layout")

package y3

import android.content.Context
import android.view.View

/** Whether the context lays out right to left. */
val Context.isRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
