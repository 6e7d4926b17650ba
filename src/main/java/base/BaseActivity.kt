package base

import android.view.View
import androidx.databinding.ViewDataBinding
import app.analytics.Analytics
import app.main.BaseMainActivity

/** The main screen's base: its interstitial and its screen events. */
abstract class BaseActivity<B : ViewDataBinding> : BaseMainActivity<B>() {
    val interAd by lazy { InterAd(this) }

    fun trackScreen(name: String) = Analytics.logEvent(name, null)

    fun setOnSingleClick(view: View, action: () -> Unit) = setOnPressAction(view, action)
}
