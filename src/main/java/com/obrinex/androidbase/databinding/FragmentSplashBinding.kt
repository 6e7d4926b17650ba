package com.obrinex.androidbase.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** The splash fragment's binding: it shows the splash layout of this version (activity_splash). */
class FragmentSplashBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSplashBinding(inflater.inflate(R.layout.activity_splash, parent, attachToParent))
    }
}
