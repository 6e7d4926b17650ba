/*
 * Keeps the app-open ad screen's progress bars and skip control in step with the page loading in
 * its WebView. Both onPageFinished and onPageCommitVisible run the same steps on the activity:
 * hide the progress bars, then either show the skip icon at once or start a countdown coroutine in
 * the activity's lifecycleScope. The activity's secondsRemaining, isCountdownStarted and
 * countdownJob are shared by both callbacks, so whichever arrives first decides the outcome, and
 * the later one skips the launch once the coroutine has set the flag.
 */
package app.ads.handlers

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import app.ui.widget.setGone as hide
import app.ui.widget.setVisible as show
import kotlinx.coroutines.launch

internal class AppOpenWebViewClient(
    private val activity: EcoAppOpenAdActivity
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        with(activity) {
            bottomProgressBar?.hide()

            // A null url never starts a countdown; the run branch below shows the skip icon right
            // away.
            url?.let {
                topProgressBar?.hide()

                if (secondsRemaining <= 0) {
                    skipIcon?.show()
                    return@let
                }

                if (!isCountdownStarted) {
                    // Any earlier job is cancelled before it is replaced. isCountdownStarted is
                    // set only once the new coroutine actually begins, and the job is tied to the
                    // activity's lifecycle through lifecycleScope.
                    countdownJob?.cancel()
                    countdownJob = lifecycleScope.launch {
                        isCountdownStarted = true
                        runCountdown()
                    }
                }
            } ?: run {
                topProgressBar?.hide()
                skipIcon?.show()
            }
        }
        super.onPageFinished(view, url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        with(activity) {
            bottomProgressBar?.hide()

            url?.let {
                topProgressBar?.hide()

                if (secondsRemaining <= 0) {
                    skipIcon?.show()
                    return@let
                }

                if (!isCountdownStarted) {
                    countdownJob?.cancel()
                    countdownJob = lifecycleScope.launch {
                        isCountdownStarted = true
                        runCountdown()
                    }
                }
            } ?: run {
                topProgressBar?.hide()
                skipIcon?.show()
            }
        }
    }
}
