package splash

import android.content.Intent
import androidx.fragment.app.Fragment
import app.prefs.PrefsHolder
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.screen.onboard.OnboardActivity

/**
 * Leaves the splash as SplashActivity does: the first launch (launch count 1) opens the
 * onboarding, later ones the main screen; the splash's activity finishes.
 */
class OpenNextScreenCallback(private val fragment: Fragment) : (Boolean) -> Unit {
    override fun invoke(isPremium: Boolean) {
        val activity = fragment.activity ?: return
        val next = when (PrefsHolder.prefs?.getInt("KEY_COUNT_OPEN_APP", 0)) {
            1 -> OnboardActivity::class.java
            else -> MainActivity::class.java
        }
        activity.startActivity(Intent(activity, next))
        activity.finish()
    }
}
