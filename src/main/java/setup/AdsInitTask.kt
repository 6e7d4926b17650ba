package setup

import android.content.Context
import com.obrinex.androidbase.startup.AdsInitializer

/** Starts the ads SDK for the initializer; this build has none to start, so it only marks it done. */
class AdsInitTask(initializer: AdsInitializer, context: Context) {
    init {
        initializer.initialized = true
    }
}
