/*
 * Holds the chosen in-app product and subscription product for data binding. Both start null, and
 * each setter notifies its own field id.
 */
package com.obrinex.androidbase.ui_state

import app.iap.AdConfig

import androidx.databinding.BaseObservable

class PaywallUIState : BaseObservable() {
    var iapModel: AdConfig.IapProduct? = null
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }
    var subModel: AdConfig.SubscriptionProduct? = null
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }
}
