package animations

import android.widget.TextView

/** Fades the label in over 400 ms, from transparent to its full opacity. */
fun TextView.animateLabel() {
    alpha = 0f
    animate().alpha(1f).setDuration(400L).start()
}
