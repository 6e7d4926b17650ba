package com.obrinex.androidbase

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * A finger's tap on a view that is shown: its window scrolls it into view, then it is pressed and
 * released at its centre through the window, so the touch lands on whatever the user would hit.
 */
fun tap(view: View) {
    assertTrue("not shown: $view", view.isShown)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    ShadowLooper.idleMainLooper()
    assertTrue("no size: $view", view.width > 0 && view.height > 0)
    val at = IntArray(2)
    view.getLocationInWindow(at)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** The text views under root that are shown and have a text. */
fun shownTexts(root: View): List<TextView> {
    val found = ArrayList<TextView>()
    fun collect(v: View) {
        if (v is TextView && v.isShown && v.text.isNotEmpty()) found.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(root)
    return found
}
