package com.obrinex.ads.listapp

import P8.a_2
import ads.listapp.ListAppAds
import com.obrinex.ads.listapp.EcoListAppActivity

/** The list-app ad's onDismiss: closes the screen showing that list. */
class DismissListener(private val activity: EcoListAppActivity, private val ads: ListAppAds) : a_2<Unit> {
    override fun d() {
        if (activity.listAppAds === ads) activity.finish()
    }
}
