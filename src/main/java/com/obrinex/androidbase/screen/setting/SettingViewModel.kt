package com.obrinex.androidbase.screen.setting

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import app.ads.AdsBase
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.paywall.PaywallActivity

/**
 * The settings screen's ads callback: the "more apps" list calls reset() from its info action,
 * which opens the paywall.
 */
class SettingViewModel(private val activity: SettingActivity) : AdsBase() {
    override fun reset() {
        val intent = Intent(activity, PaywallActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in_up, R.anim.slide_out_up)
        activity.startActivity(intent, options.toBundle())
    }
}
