package G0

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.paywall.PaywallActivity
import g3.CalThemeAdapter
import themepref.ThemePrefs

/**
 * Clicks of the theme-setup screen. Kind 4, Next: the theme chosen in the list (rcvTheme) becomes
 * the keyboard theme, then, as this version's onboarding theme page does, the paywall opens.
 */
class ClickAction(private val kind: Int, private val fragment: androidx.fragment.app.Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val list = fragment.view?.findViewById<RecyclerView>(R.id.rcvTheme)
                (list?.adapter as? CalThemeAdapter)?.state?.currentTheme?.let { ThemePrefs.selectKeyboard = it }
                openPaywall(fragment)
            }
        }
    }
}

/** Opens the paywall from the fragment's activity and finishes that activity. */
internal fun openPaywall(fragment: androidx.fragment.app.Fragment) {
    val activity = fragment.activity ?: return
    activity.startActivity(Intent(activity, PaywallActivity::class.java))
    activity.finish()
}
