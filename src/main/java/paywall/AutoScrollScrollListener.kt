package paywall

import androidx.recyclerview.widget.RecyclerView
import com.obrinex.androidbase.screen.paywall.PaywallActivity

/**
 * Keeps the review carousel going round: once the list cannot scroll further right it starts
 * again from the first review.
 */
class AutoScrollScrollListener(
    private val recyclerView: RecyclerView,
    private val activity: PaywallActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx > 0 && !recyclerView.canScrollHorizontally(1)) {
            recyclerView.scrollToPosition(0)
        }
    }
}
