/*
 * Hands ReviewFlowListener a completed request from the Play review test manager, then checks that
 * it runs its completion callback exactly once and clears AppState.flag.
 */
package app.ui.widget

import app.prefs.PrefsHolder
import com.google.android.play.core.review.testing.FakeReviewManager
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.startAppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import state.AppState

/** The review-flow listeners of another version, on the served Play review API's test manager. */
@RunWith(RobolectricTestRunner::class)
class ReviewListenersTest {
    @Test
    fun aGrantedReviewLaunchesTheFlowThenClearsTheFlagAndGoesOn() {
        startAppProcess()
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = FakeReviewManager(activity)
        var finished = 0
        // The flag is set true first, so the final assertFalse can only pass if the listener
        // cleared it.
        AppState.flag.set(true)
        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity) { finished++ })
        // The fake task's listeners run on the main looper, so nothing is counted until the looper
        // is idled.
        ShadowLooper.idleMainLooper()
        assertEquals(1, finished)
        assertFalse(AppState.flag.get())
    }
}
