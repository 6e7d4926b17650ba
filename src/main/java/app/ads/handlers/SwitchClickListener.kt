/*
 * Routes a click to one of several unrelated UI actions, picked by the integer kind and applied to
 * target. Each branch casts target to the one type it expects, so a kind paired with a target of
 * another type throws ClassCastException when clicked, not at construction. Kinds 0 through 7 have
 * their own branches. Every other value falls to the last branch, which treats target as a
 * WorldTimeFragmentNew and triggers back navigation on its activity when one is attached.
 */
package app.ads.handlers

import android.os.Handler
import android.os.Looper
import android.view.View
import app.policy.InhouseAdsPolicySheet
import app.settings.AnimatedBindingDialog
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import com.obrinex.ads.nativead.view.EcoMediaView
import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity
import com.obrinex.androidbase.screen.health.input.DeleteBMIConfirmDialogFragment
import com.obrinex.androidbase.screen.health.input.InputHealthFragment
import com.obrinex.androidbase.screen.onboard.OnboardActivity
import com.obrinex.androidbase.screen.world_time.WorldTimeFragmentNew
import app.ui.widget.setGone as hide
import app.ui.widget.setVisible as show
import fragment.FragmentActionRunnable
import ui.onboarding.OnboardingFirstFragment

internal class SwitchClickListener(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragmentTagName = InhouseAdsPolicySheet()
                // The dismiss listener is set before show, so the sheet has it from the start.
                // After this cast, target is smart-cast to EcoAppOpenAdActivity, which lets the
                // next line read supportFragmentManager directly.
                fragmentTagName.dismissCallback = PolicySheetDismissListener(target as EcoAppOpenAdActivity)
                val supportFragmentManager = target.supportFragmentManager
                fragmentTagName.show(supportFragmentManager, fragmentTagName.tag)
            }

            1 -> {
                // The runnable is posted to the main looper, so it runs on a later pass of the
                // main thread rather than inside this click.
                Handler(Looper.getMainLooper()).post(FragmentActionRunnable(5, target as EcoInterstitialAdActivity))
            }

            2 -> {
                val coverImageView = (target as EcoMediaView).coverImageView
                if (coverImageView != null) {
                    coverImageView.hide()
                }
                val imageView = target.imageView
                if (imageView != null) {
                    imageView.hide()
                }
                // The progress bar is shown only while the media view is not ready. Both images
                // are hidden either way, and the player, if any, is muted.
                if (!target.isReady) {
                    val progressBar = target.progressBar
                    progressBar?.show()
                }
                val mediaPlayer = target.player
                if (mediaPlayer != null) {
                    mediaPlayer.volume = 0f
                }
            }

            3 -> {
                val adController = (target as EcoRewardInterstitialActivity).adController
                if (adController != null) {
                    adController.show()
                }
            }

            4 -> {
                (target as AnimatedBindingDialog).dismiss()
            }

            5 -> {
                val dialogFragment = target as DeleteBMIConfirmDialogFragment
                // The same string serves as request key and bundle key, so a listener registered
                // on the parent fragment manager under KEY_CONFIRM_DELETE receives true under that
                // key before the dialog is dismissed.
                val pair = Pair("KEY_CONFIRM_DELETE", true)
                val bundleOf = androidx.core.os.bundleOf(pair)
                val fragmentManager = dialogFragment.parentFragmentManager
                fragmentManager.setFragmentResult("KEY_CONFIRM_DELETE", bundleOf)
                dialogFragment.dismiss()
            }

            6 -> {
                (target as InputHealthFragment).inputState.isFemale = true
            }

            7 -> {
                val hostActivity = (target as OnboardingFirstFragment).activity
                // goToPaywall runs only when the fragment is attached to an OnboardActivity. A
                // detached fragment, whose activity is null, or any other host does nothing.
                if (hostActivity is OnboardActivity) {
                    hostActivity.goToPaywall()
                }
            }

            else -> {
                (target as WorldTimeFragmentNew).activity?.onBackPressed()
            }
        }
    }
}
