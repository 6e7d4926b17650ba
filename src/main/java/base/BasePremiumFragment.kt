package base

import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment
import app.iap.AdConfig
import com.obrinex.androidbase.screen.paywall.PaywallActivity

/**
 * Base of the other version's theme screens: openPremium opens the paywall (telling it the entry
 * point), refreshPremiumButton runs on resume once the user is premium, and the back button goes
 * back.
 */
abstract class BasePremiumFragment : BaseViewBindingFragment<ViewBinding>() {
    abstract fun refreshPremiumButton()

    fun openPremium(putType: Int) {
        startActivity(Intent(requireContext(), PaywallActivity::class.java).putExtra("KEY_PUT_TYPE", putType))
    }

    open fun onBackClicked() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (AdConfig.isPremium == true) refreshPremiumButton()
    }
}
