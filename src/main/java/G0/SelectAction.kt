package G0

import android.view.View

/** Clicks of the theme-setup screen. Kind 2, Skip: the theme stays as it is and the paywall opens. */
class SelectAction(private val kind: Int, private val fragment: androidx.fragment.app.Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> openPaywall(fragment)
        }
    }
}
