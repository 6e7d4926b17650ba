/*
 * Sets up the home screen with a theme background image, a premium button that pulses while the
 * user is not premium, and a drawer button. The pulse runs a ValueAnimator from 0.95 to 1 and back
 * without end, driving scaleX and scaleY together. Tapping the drawer flags the activity-scoped
 * view model's UI state as open, and tapping premium logs an event and calls showPremium. When
 * premium status changes, onPremiumChanged asks a parent MainFragment to hide ads, hides the
 * premium button and shows the frame container.
 */
package com.obrinex.androidbase.screen.main

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import base.BaseHomeFragment
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.type.theme.getSubIcon
import common.logEvent
import databinding.HomeBinding
import extensions.hide
import extensions.safeClickListener
import extensions.show
import extensions.visible
import helpers.findParentFragment
import app.iap.AdConfig as PremiumState
import themepref.ThemePrefs as KeyboardThemes
import viewmodel.MainFragmentViewModel as MainViewModel

class HomeFragment: BaseHomeFragment() {
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) = HomeBinding.inflate(inflater, group, false)
    override fun getRootView() = (binding as HomeBinding).root
    private val viewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as HomeBinding).backgroundView?.setImageResource(
            KeyboardThemes.getTheme(KeyboardType.TYPE_DF).getSubIcon()
        )

        (binding as HomeBinding).premium?.apply {
            // Comparing with != true treats null as not premium, so the button shows until premium
            // is confirmed.
            val visible = PremiumState.isPremium != true
            visible(visible)
            if (!visible) return@apply
            val anim = ValueAnimator.ofFloat(0.95f, 1f)
            // One half-cycle takes the platform's medium animation time, and REVERSE makes the
            // button shrink and then grow back.
            anim.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            anim.repeatCount = ValueAnimator.INFINITE
            anim.repeatMode = ValueAnimator.REVERSE
            anim.addUpdateListener {
                scaleX = it.animatedValue as Float
                scaleY = scaleX
            }
            anim.start()
        }

        (binding as HomeBinding).drawer?.safeClickListener {
            it.requestFocus()
            viewModel.uiState.isDrawOpen = true
        }
        (binding as HomeBinding).premium?.safeClickListener {
            logEvent("MainScr_BtPremium_Clicked")
            showPremium(4)
        }
    }

    override fun onPremiumChanged() {
        (findParentFragment() as? MainFragment)?.hideAds()
        (binding as HomeBinding).premium?.hide()
        (binding as HomeBinding).frameContainer?.show()
    }

}
