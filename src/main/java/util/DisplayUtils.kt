package util

import android.content.Context
import android.util.TypedValue

object DisplayUtils {
    /** dp in pixels of this screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
