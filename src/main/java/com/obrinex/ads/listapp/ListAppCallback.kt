/*
 * Pads the list-app view by the system-bar insets so its content sits clear of the status and
 * navigation bars.
 */
package com.obrinex.ads.listapp

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.obrinex.ads.listapp.EcoListAppActivity

/** Keeps the list-app screen clear of the system bars. */
class ListAppCallback(private val activity: EcoListAppActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
