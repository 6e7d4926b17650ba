/*
 * View binding for fragment_themes: inflate inflates the layout, and the constructor finds the
 * back and premium buttons, the tab row and the pager by id.
 */
package com.obrinex.androidbase.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obrinex.androidbase.R

/** The themes screen's views in fragment_themes: back and premium buttons, the tabs and their pages. */
class FragmentThemesBinding(private val rootView: View) : ViewBinding {
    /**
     * Each field is non-null, so a layout lacking any of these ids fails at construction.
     */
    @JvmField
    val btnBack: View = rootView.findViewById(R.id.btnBack)

    @JvmField
    val btnPremium: View = rootView.findViewById(R.id.btnPremium)

    @JvmField
    val tabLayout: TabLayout = rootView.findViewById(R.id.tabLayout)

    /**
     * Nothing in this binding links the pager to tabLayout.
     */
    @JvmField
    val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent false, parent only supplies the root's layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentThemesBinding(inflater.inflate(R.layout.fragment_themes, parent, attachToParent))
    }
}
