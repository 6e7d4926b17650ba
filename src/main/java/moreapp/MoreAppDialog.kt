package moreapp

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import ads.listapp.ListAppAds
import ads.listener.AdsListHelper
import app.ads.AdsBase

/**
 * The main screen's "more apps" list: the list-app ad (ListAppAds) set up with the drawer's colours
 * and shown on its own screen.
 */
class MoreAppDialog {
    var activity: Activity? = null
    var adId: String = ""
    var maxItems: Int = 10
    var onDismiss: (() -> Unit)? = null
    var infoAdsCallback: AdsBase? = null
    var onItemClick: (() -> Unit)? = null
    var backgroundColor: String = "#0F0F10"
    var titleColor: String = "#FFFFFF"
    var subTitleColor: String = "#B3FFFFFF"
    var dividerColor: String = "#33FFFFFF"
    var backgroundTint: ColorStateList? = null
    var buttonTint: ColorStateList? = null
    var titleTint: ColorStateList? = null
    var subTitleTint: ColorStateList? = null
    var iconTint: ColorStateList? = null

    var listAppAds: ListAppAds? = null
        private set

    fun colorStateOf(hex: String): ColorStateList = ColorStateList.valueOf(Color.parseColor(hex))

    fun init(activity: Activity) {
        this.activity = activity
        listAppAds = ListAppAds().also {
            it.appContext = activity
            it.adId = adId
            it.maxRetries = maxItems
            it.settings = infoAdsCallback
            it.primaryColor = backgroundColor
            it.textColor = titleColor
            it.subtitleColor = subTitleColor
            it.borderColor = dividerColor
        }
    }

    /**
     * Loads the list; once the server has answered with it, its screen opens (once: that screen
     * loads the list again to show it). Without an answer no screen opens.
     */
    fun show(activity: Activity) {
        val ads = listAppAds ?: return
        opened = false
        ads.listener = object : AdsListHelper() {
            override fun onAdsLoaded(ads: ListAppAds) {
                if (opened) return
                opened = true
                ads.showAds(activity)
            }
        }
        ads.load(activity)
    }

    private var opened = false

    fun dismiss() {
        onDismiss?.invoke()
    }
}
