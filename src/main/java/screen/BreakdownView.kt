package screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** The calculator's more-menu panel: shown by the more button, hidden by the overlay behind it. */
class BreakdownView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun showMenuMore() {
        visibility = View.VISIBLE
    }

    fun hideMenuMore() {
        visibility = View.GONE
    }
}
