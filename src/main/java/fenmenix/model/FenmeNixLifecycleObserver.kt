package fenmenix.model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ties a floating ad to its screen: the ad is released when the screen is destroyed. */
class FenmeNixLifecycleObserver(private val fenmeNix: FenmeNix) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        fenmeNix.release()
    }
}
