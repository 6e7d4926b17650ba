@file:JvmName("Dimensions")

package k2

import android.content.res.Resources

/** This many dp in pixels, on the screen's density. */
val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
