/*
 * Decides what to do once a CustomApplication is supplied: show the ads loader unless a rewarded
 * ad was loaded recently, then either hand off to MainActivity.showInterMenu when the cache is
 * loaded or end the wait by dismissing the loader, clearing adShowing and running the callback.
 */
package app.main

import com.obrinex.androidbase.CustomApplication
import com.obrinex.androidbase.screen.main.MainActivity

class AppStartHandler(
    private val activity: MainActivity,
    private val retryCount: Int,
    private val callback: () -> Unit
) : (CustomApplication) -> Unit {
    override fun invoke(cApp: CustomApplication) {
        if(!activity.adsLoaderLazy.value.isShowing) {
            if(cApp.rewardedCache.isLoaded()) {
                // rU.x stays false when the application context is not a CustomApplication, so the
                // loader is then shown.
                val rU = object {
                    var x = false
                }
                // Treat a load within the last five minutes as recent
                (activity.applicationContext as? CustomApplication)?.let {
                    rU.x = System.currentTimeMillis() - it.lastLoadTime <= 300000
                }

                if(!rU.x) {
                    activity.adsLoaderLazy.value.show()
                }
            } else {
                activity.adsLoaderLazy.value.show()
            }
        }

        // Below 99 retries, an unloaded cache ends the wait only when its state is 3; any other
        // state returns with no further action.
        if(retryCount < 99) {
            if(!cApp.rewardedCache.isLoaded()) {
                if (cApp.rewardedCache.state == 3) {
                    activity.adsLoaderLazy.value.dismiss()
                    activity.viewModel.value.adShowing = false
                    callback()
                }
            } else {
                MainActivity.showInterMenu(activity, callback)
            }
        } else {
            // At 99 or more retries, an unloaded cache ends the wait whatever its state.
            if(!cApp.rewardedCache.isLoaded()) {
                activity.adsLoaderLazy.value.dismiss()
                activity.viewModel.value.adShowing = false
                callback()
            } else {
                MainActivity.showInterMenu(activity, callback)
            }
        }
    }
}
