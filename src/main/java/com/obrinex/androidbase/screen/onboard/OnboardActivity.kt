/*
 * Hosts the onboarding pages in one container and then leaves either for the paywall or, if a page
 * switch fails, for the main screen. setupObservers adds the first page with tag "1", and each
 * later page goes through showNextPage, which hides the current page and adds or re-shows the
 * next. skipOnboarding, goToPaywall and the back button all open PaywallActivity marked as coming
 * from onboarding and finish this activity.
 */
package com.obrinex.androidbase.screen.onboard

import android.content.Intent
import androidx.fragment.app.commit
import app.activity.ActivityBase
import app.activity.BaseViewBindingFragment
import app.ui.binding.FrameConstraintBaseBinding
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.screen.paywall.PaywallActivity
import ui.onboarding.OnboardingFirstFragment

class OnboardActivity : ActivityBase<FrameConstraintBaseBinding>() {

    override fun getLayoutId() = R.layout.activity_onboard

    override fun initView() {

    }

    override fun setupListeners() {

    }

    override fun setupObservers() {
        supportFragmentManager.commit(allowStateLoss = true) { add(R.id.container_view_base, OnboardingFirstFragment(), "1") }
    }

    fun showNextPage(
        from: BaseViewBindingFragment<*>,
        to: BaseViewBindingFragment<*>,
        tag: String?
    ) {
        try {
            val transaction = supportFragmentManager.beginTransaction()

            // Add custom animations
            transaction.setCustomAnimations(
                R.anim.window_switch_enter_right_left,
                R.anim.window_switch_out_right_left,
                R.anim.window_switch_enter_right_left_2,
                R.anim.window_switch_out_right_left_2,
            )

            // Hide current fragment
            transaction.hide(from)

            // Add the target fragment, or show it if it is already added or could not be added
            var added = false
            // A page that is already added is only shown again; if add throws
            // IllegalStateException, added stays false and show is used instead.
            if (!to.isAdded) {
                try {
                    transaction.setReorderingAllowed(true)
                    transaction.add(R.id.container_view_base, to, tag)
                    added = true
                } catch (e: IllegalStateException){

                }
            }

            if (!added){
                transaction.show(to)
            }

            // Commit the transaction
            transaction.commitAllowingStateLoss()

        }catch (e: Exception){
            // Any failure while building or committing the switch skips the rest of onboarding and
            // goes straight to MainActivity.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    fun skipOnboarding() = goToPaywall()

    fun goToPaywall() {
        val intent = Intent(this, PaywallActivity::class.java)
        intent.putExtra("KEY_PREF_IS_FROM_ONBOARD", true)
        startActivity(intent)
        finish()
    }

    /**
     * super is not called, so back never pops a page and always leads to the paywall.
     */
    override fun onBackPressed() {
        goToPaywall()
    }
}
