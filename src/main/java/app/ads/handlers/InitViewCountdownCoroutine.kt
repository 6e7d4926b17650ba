/*
 * Runs the skip countdown on the app-open ad screen as a suspend extension, so it must be called
 * from a coroutine and suspends one second per tick.
 */
package app.ads.handlers

import android.view.View
import com.obrinex.ads.R
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import extensions.hide
import extensions.show
import kotlinx.coroutines.delay

internal suspend fun EcoAppOpenAdActivity.initViewCountdown() {
    secondsRemaining = 3
    if (secondsRemaining <= 0)
        return
    delay(1000L)
    // Tick once per second; swap the progress icon for the close icon when the countdown ends
    do {
        secondsRemaining--
        countdownText?.text = "${getString(R.string.skip_ad)} ${secondsRemaining}s"
        countdownText?.show()
        findViewById<View>(R.id.bottom_progress_bar).hide()

        // With secondsRemaining starting at 3, the text reads 2s, then 1s, and on the third tick,
        // three seconds in, the close button replaces the text.
        if (secondsRemaining == 0) {
            countdownText?.hide()
            findViewById<View>(R.id.skip_close_btn).show()
        }
        if (secondsRemaining <= 0)
            break
        delay(1000L)
    } while (true)
}
