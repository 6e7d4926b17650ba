package app.bmi.directions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.widget.ViewHelpersKt

/**
 * Hides the soft keyboard whenever a view of the fragment is touched. Returns false, so the touch
 * still reaches the view's own handling.
 */
class KeyboardHideTouchListener(private val fragment: Fragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        fragment.view?.let { ViewHelpersKt.hideKeyboard(it) }
        return false
    }
}
