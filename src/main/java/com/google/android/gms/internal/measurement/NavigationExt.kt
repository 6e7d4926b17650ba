package com.google.android.gms.internal.measurement

import androidx.navigation.NavDirections
import app.activity.BaseViewBindingFragment

/** Navigation from a screen of another version: the base fragment's navigate, with its animations. */
object NavigationExt {
    fun navigate(fragment: BaseViewBindingFragment<*>, directions: NavDirections) = fragment.navigate(directions)
}
