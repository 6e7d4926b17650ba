/*
 * Hosts a two-tab screen that pairs the theme list with the background list. Each pair holds a tab
 * title and its page fragment, and the same list feeds both the pager adapter and the tab labels.
 * The remote config flag theme_oringin_tab decides the tab order. Swiping is turned off, so tab
 * taps are the only way to switch pages. Each onCreate increments a stored open counter, and the
 * premium button follows the same show and hide pattern as the preview screen.
 */
package com.obrinex.androidbase.screen.theme

import adapter.ViewPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import base.BasePremiumFragment
import com.obrinex.androidbase.R
import com.obrinex.androidbase.databinding.FragmentThemesBinding
import com.obrinex.androidbase.screen.main.MainFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as AppConfig
import ext.gone
import ext.setOnSafeClickListener
import ext.visibleIf
import app.iap.AdConfig as PremiumState
import prefs.AppPreferences
import themes.BackgroundListFragment
import themes.ThemeListFragment
import util.FragmentUtils

class ThemesFragment : BasePremiumFragment() {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listFragment: List<Pair<String, Fragment>>
    
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentThemesBinding.inflate(inflater, parent, false)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing stored value counts as 0, so the first open stores 1. Recreating the fragment
        // also runs onCreate, and that counts as another open.
        AppPreferences.themeOpenCount.set((AppPreferences.themeOpenCount.get() ?: 0) + 1)
    }
    
    override fun onResume() {
        super.onResume()
        logEvent("ThemeScr_Show")
    }
    
    override fun onBackClicked() {
        logEvent("ThemeScr_BtBack_Clicked")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listFragment = listOf(
                Pair(getString(R.string.themes), ThemeListFragment()),
                Pair(getString(R.string.background), BackgroundListFragment()),
        ).run {
            // With the flag true the order is themes then background. With it false, which is also
            // FirebaseRemoteConfig's default for an unset key, the order is reversed.
            if (AppConfig.getInstance().getBoolean("theme_oringin_tab")) this
            else reversed()
        }
        
        val binding = binding as FragmentThemesBinding
        
        binding.apply {
            btnPremium.apply {
                setOnSafeClickListener {
                    openPremium(3)
                }
                //hide Premium
                visibleIf(PremiumState.isPremium != true)
            }
            
            viewPager.apply {
                // A fresh pair of page fragments is built each time the view is created.
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, listFragment.map { it.second })
                isUserInputEnabled = false
                // The tab position indexes the same list whose order the adapter uses, so each
                // title matches its page.
                val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = listFragment[position].first
                }
                mediator.attach()
            }
            
            btnBack.apply {
                setOnSafeClickListener { activity?.onBackPressed() }
            }
        }
    }
    
    /**
     * This matches the preview screen: ads are hidden only when the host is a MainFragment, and
     * the premium button is always hidden.
     */
    override fun refreshPremiumButton() {
        (FragmentUtils.getHostFragment(this@ThemesFragment) as? MainFragment)?.hideAds()
        (binding as FragmentThemesBinding).btnPremium.gone()
        
    }
}
