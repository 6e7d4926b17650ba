package base

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment
import app.iap.AdConfig
import com.obrinex.androidbase.screen.paywall.PaywallActivity

/**
 * Base of the other version's home tab: its binding comes from inflateBinding, showPremium opens
 * the paywall (telling it the entry point), and onPremiumChanged runs on resume once the user is
 * premium.
 */
abstract class BaseHomeFragment : BaseViewBindingFragment<ViewBinding>() {
    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding

    abstract fun getRootView(): View

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = inflateBinding(inflater, container)

    open fun onPremiumChanged() {}

    fun showPremium(putType: Int) {
        startActivity(Intent(requireContext(), PaywallActivity::class.java).putExtra("KEY_PUT_TYPE", putType))
    }

    override fun onResume() {
        super.onResume()
        if (AdConfig.isPremium == true) onPremiumChanged()
    }
}
