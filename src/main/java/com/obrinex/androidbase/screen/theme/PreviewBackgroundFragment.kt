/*
 * Previews one background and theme pair that arrives through navigation arguments, drawing both
 * images into the layout. The use button reports the choice to a BackgroundSelectAction held at
 * activity scope, so it outlives this fragment. The back button returns to the previous screen.
 * The premium button opens the premium screen and is shown unless the premium flag is explicitly
 * true. When premium state is refreshed, the override hides the host's ads and this premium
 * button.
 */
package com.obrinex.androidbase.screen.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import base.BasePremiumFragment
import com.obrinex.androidbase.databinding.FragmentPreviewBackgroundBinding
import com.obrinex.androidbase.screen.main.MainFragment
import com.obrinex.androidbase.type.theme.getNameEvent
import com.google.android.gms.internal.measurement.R1_2
import ext.gone
import ext.setOnSafeClickListener
import ext.visibleIf
import kotlinx.coroutines.launch
import app.iap.AdConfig as PremiumState
import themes.ThemeState
import util.FragmentUtils
import com.obrinex.androidbase.screen.theme.BackgroundSelectAction

class PreviewBackgroundFragment : BasePremiumFragment() {
    
    override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
    ): ViewBinding {
        return FragmentPreviewBackgroundBinding.inflate(inflater, parent, false)
    }
    
    /**
     * Read-only values from this destination's navigation arguments; the code uses backgroundType
     * and themeType.
     */
    private val themeViewModel: ThemeState by navArgs()
    
    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    private val backgroundSelectViewModel: BackgroundSelectAction by activityViewModels()
    
    private var pendingPremiumUpdate: Boolean = false
    
    override fun onResume() {
        super.onResume()
        // The event name is built from the background type: a name N gives "PreviewScr_N_Show".
        val backgroundItemName = themeViewModel.backgroundType.getNameEvent()
        logEvent("PreviewScr_${backgroundItemName}_Show")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The cast is valid because createBinding always inflates this binding type.
        val binding = binding as FragmentPreviewBackgroundBinding
        
        binding.apply {
            // The button stays visible while the premium flag is false or still null.
            btnPremium.apply {
                setOnSafeClickListener {
                    // Clearing the flag before leaving means a later refreshPremiumButton only
                    // hides the ads and the button.
                    pendingPremiumUpdate = false
                    openPremium(3)
                }
                //hide Premium
                visibleIf(PremiumState.isPremium != true)
            }
            
            btnBack.apply {
                setOnSafeClickListener {
                    activity?.onBackPressed()
                }
            }
            
            imgBg.apply {
                R1_2.h(imgBg, themeViewModel.backgroundType.getResource())
            }
            
            imgCalTheme.apply {
                R1_2.h(imgCalTheme, themeViewModel.themeType.getPreviewRes())
            }
            
            // Each tap sends the selection again through the activity-scoped action object.
            ivUse.setOnClickListener {
                backgroundSelectViewModel.onSelectedChanged()
            }
        }
    }
    
    /**
     * The safe cast skips hiding ads whenever the host is not a MainFragment.
     */
    override fun refreshPremiumButton() {
        (FragmentUtils.getHostFragment(this@PreviewBackgroundFragment) as? MainFragment)?.hideAds()
        (binding as FragmentPreviewBackgroundBinding).btnPremium.gone()
        
        if (pendingPremiumUpdate) {
            // The launch is tied to this fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                backgroundSelectViewModel.onSelectedChanged()
            }
        }
    }
}
