/*
 * Returns the intent's KEY_PUT_TYPE extra from the activity, or 4 when it is absent.
 */
package com.obrinex.androidbase.navigation

import com.obrinex.androidbase.screen.paywall.PaywallActivity

internal class PutTypeProvider(private val activity: PaywallActivity) : () -> Int {
    override operator fun invoke(): Int = activity.intent.getIntExtra("KEY_PUT_TYPE", 4)
}
