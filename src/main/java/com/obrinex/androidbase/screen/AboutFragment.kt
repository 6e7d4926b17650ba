/*
 * Shows the About screen and, for users who are not premium, sets up a list-app ad whose "more
 * apps" button appears once the ad loads. adsBuilder is the state shared between setup and the
 * button's click handler. The back button, system back and the ad's fallback all return through
 * openMainScreen. That method hides the button and asks the host MainFragment to hide its ads.
 */
package com.obrinex.androidbase.screen

import ads.listapp.ListAppAds
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseMainScreenFragment
import callback.ReadLatestCallback
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.androidbase.CustomApplication
import com.obrinex.androidbase.screen.main.MainFragment
import ads.listener.AdsListHelper
import app.intrinsics.KotlinIntrinsicsKt
import databinding.FragmentAboutBinding
import extensions.hide
import extensions.show
import app.iap.AdConfig as PremiumState
import util.FragmentUtils
import ads.listapp.*

class AboutFragment : BaseMainScreenFragment() {

    companion object {
        private const val INITIAL_INDEX = 0
    }

    var adsBuilder: ListAppAds? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast matches the binding type that createBinding inflates.
        val binding = binding as FragmentAboutBinding

        // A null premium flag counts as not premium, so the ad is built in that case too.
        if(PremiumState.isPremium != true)
            context?.let{ context ->
                // Fails early when the fragment is not attached to an activity
                requireActivity()
                adsBuilder = ListAppAds().apply {
                    this.id = "LIST_APP_ID_PLACEHOLDER"
                    this.listener = object : AdsListHelper() {
                        // The button is shown only from this callback, after the ad has loaded.
                        override fun onAdLoaded(ecoListAppAds: ListAppAds) {
                            super.onAdLoaded(ecoListAppAds)
                            binding.btnMoreApp.show()
                        }

                    }
                    this.readLatestCallback = object : ReadLatestCallback() {
                        override fun onReadLatest() {
                            selectTab(4)
                        }

                    }
                    this.fallbackListener = object : KotlinIntrinsicsKt() {
                        override fun abort() {
                            // Acts only if the user is premium when the fallback fires. It
                            // finishes the current activity if that is the list-app activity, then
                            // returns to the main screen.
                            if(PremiumState.isPremium == true){
                                ((this@AboutFragment.activity?.application as? CustomApplication)?.currentActivity as? EcoListAppActivity)?.finish()
                                openMainScreen()
                            }
                        }

                    }
                    this.bgColor = "#0F0F10"
                    this.bgBtnAdsColor = "#FFFFFF"
                    this.textColor = "#B3FFFFFF"
                    this.strokeBtnColor = "#33FFFFFF"
                    // Binding colors
                    this.setContainerSurfaceColor("#0F0F10")
                    this.setBtnAdsBgColor("#0085FF")
                    this.setContainerTextColor("#FFFFFF")
                    this.setBtnAdsTextColor("#FFFFFF")
                    this.setHeaderTextColor("#FFFFFF")
                    // Called last, so the listeners and colors above are already set on the
                    // builder.
                    this.pushInto(context)

                }
            }
        binding.btnBack.setOnClickListener { openMainScreen() }
        binding.btnMoreApp.setOnClickListener{
            // adsBuilder stays null for premium users or when no context was attached at view
            // creation, so a tap then does nothing.
            context?.let { context ->
                adsBuilder?.showAds(context)
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentAboutBinding.inflate(layoutInflater, container, false)

    // System back behaves like the back button.
    override fun onBackPressed() {
        openMainScreen()
    }

    // Casts the binding, so it must run while the view exists. If no MainFragment hosts this
    // fragment, only the button is hidden.
    fun openMainScreen(){
        val binding = binding as FragmentAboutBinding
        binding.btnMoreApp.hide()
        (FragmentUtils.getHostFragment(this) as? MainFragment)?.hideAds()
    }

}
