/*
 * Routes clicks from several screens through one listener: the caseId fixed at construction picks
 * a branch, and target is cast to the activity, fragment or binding that branch expects, so a
 * mismatched pair throws ClassCastException on the first click. The branches reveal currency
 * detail rows, check and total a GPA course list, open a weight input dialog, confirm clearing
 * history, close a drawer, start a paywall purchase and apply a keyboard theme. Each branch reads
 * and writes state owned by its target or by shared analytics and preference objects. The
 * dispatcher keeps no state of its own between clicks.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.bmi.directions.ActionInputHealthFragmentToInputDialogFragment
import app.iap.AdConfig
import app.paywall.PaywallCancelAction
import app.paywall.PaywallPurchaseAction
import app.paywall.PaywallSecondaryAction
import app.paywall.PurchaseCancelAction
import themepref.ThemePrefs as AppPreferences
import themepref.ThemePrefs as PreferencesHelper
import app.theme.ui.ThemeFragment
import app.ui.binding.ButtonTextBaseBinding
import app.ui.binding.CalculatorDrawerBinding
import app.ui.binding.CurrencyDetailBinding
import app.ui.widget.DismissCallbackListener
import app.ui.widget.setGone
import app.util.ToastHelper
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.currency.CurrencyActivity
import com.obrinex.androidbase.screen.gpa.GPAFragmentNew
import com.obrinex.androidbase.screen.health.input.InputHealthFragment
import com.obrinex.androidbase.screen.history.HistoryActivity
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.screen.onboard.OnboardActivity
import com.obrinex.androidbase.screen.paywall.PaywallActivity
import com.obrinex.androidbase.screen.theme.SelectThemeActivity
import com.obrinex.androidbase.type.InputHealthType
import com.obrinex.androidbase.type.theme.KeyboardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickDispatcher(val caseId: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            1 -> {
                val activity = target as CurrencyActivity
                val binding = activity.getBinding() as CurrencyDetailBinding
                // Hides the third label and shows the second divider, the extra icons and value,
                // and the scroll container.
                binding.labelThree.setGone()
                binding.dividerTwo.visibility = View.VISIBLE
                binding.iconFour.visibility = View.VISIBLE
                binding.valueFour.visibility = View.VISIBLE
                binding.iconThree.visibility = View.VISIBLE
                binding.scrollContainer.visibility = View.VISIBLE
            }
            2 -> {
                val fragment = target as GPAFragmentNew
                val gpaList = fragment.adapterGpa.gpaList
                Log.i("TAG", "initOnClickListener: list = $gpaList")
                val size = gpaList.size
                // Rows are checked in order. The first row with an empty course name, zero credits
                // or a grade equal to the string resource fetched here becomes the selected
                // position and ends the click before any total. For example, with three rows where
                // only the second has 0 credits, row 0 clears the selection and scrolls, and row 1
                // is highlighted and the handler returns.
                for (i in 0 until size) {
                    if (gpaList[i].courseName == "" || gpaList[i].credits == 0 ||
                        gpaList[i].grades == fragment.getString(2131886646)) {
                        val adapter = fragment.adapterGpa
                        adapter.selectedPosition = i
                        adapter.notifyDataSetChanged()
                        return
                    }
                    // For a complete row, this clears any highlight and smooth-scrolls by minus
                    // the current offsets, which brings the scroll view back to its top-left.
                    if (gpaList[i].courseName != "" && gpaList[i].credits != 0 &&
                        gpaList[i].grades != fragment.getString(2131886646)) {
                        val adapter = fragment.adapterGpa
                        adapter.selectedPosition = -1
                        adapter.notifyDataSetChanged()
                        val scrollView = fragment.getBinding().scrollView
                        scrollView.smoothScrollBy(
                            0 - scrollView.scrollX,
                            0 - scrollView.scrollY,
                        )
                    }
                }
                // Any exception from here on, such as one from the lookup below, is only logged,
                // and the displayed totals stay as they were.
                try {
                    var totalCre = 0
                    var totalGpa  = 0.0
                    gpaList.forEach { gpaModel ->
                        totalCre += gpaModel.credits
                        // The result is a credit-weighted sum. For example, 3 credits at a grade
                        // mapped to 4.0 plus 2 credits at 3.0 give 18.0 over 5 credits, an average
                        // of 3.6. A grade missing from GRADE_POINTS makes the !! throw.
                        totalGpa += (GPAFragmentNew.GRADE_POINTS[gpaModel.grades]!! * gpaModel.credits)
                    }
                    // An empty list or all-zero credits would make the division produce NaN, so
                    // nothing is saved or shown.
                    if (totalCre == 0) return
                    val averageScore = totalGpa / totalCre
                    val gpaPoint  = GPAFragmentNew.formatGpa(averageScore)
                    val binding = fragment.getBinding()
                    binding.progressBar.visibility = View.VISIBLE
                    binding.root.visibility = View.GONE
                    // Dispatchers.Main queues this block instead of running it inline, so the
                    // visibility is restored only after the save and text updates below have run.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        binding.progressBar.visibility = View.GONE
                        binding.root.visibility = View.VISIBLE
                    }
                    // The unrounded average is saved, while the text shows the value from
                    // formatGpa.
                    fragment.saveSemesterGpa(averageScore, totalCre)
                    binding.tertiaryText.text = gpaPoint.toString()
                    binding.primaryText.text = totalCre.toString()
                } catch (e: Exception) {
                    Log.e("TAG", "clickBtnCalculate: Exception = ${e.message}")
                }
            }

            3 -> {
                val fragment = target as InputHealthFragment
                // Opens the input dialog for weight and passes the fragment's current inputState.
                fragment.navigate(
                    ActionInputHealthFragmentToInputDialogFragment(
                        InputHealthType.TYPE_WEIGHT, fragment.inputState
                    )
                )
            }

            4 -> {
                val activity = target as HistoryActivity
                // Both events are logged before the dialog is built.
                Analytics.logEvent("HistoryScr_BtDeleteAll_Clicked", null)
                Analytics.logEvent("DialogClearHistory_Show", null)
                // The layout is inflated with no parent because the dialog, not an existing view,
                // hosts it.
                val dialogBinding = DataBindingUtil.inflate<ButtonTextBaseBinding>(
                    activity.layoutInflater, 2131558508, null, false, null
                )
                val dialogView = dialogBinding.root
                val dialog = Dialog(activity)
                dialog.setCancelable(true)
                // The width is 90% of the screen width, so 1080 px gives 972. It is applied once
                // the window exists after show().
                val dialogWidth = (activity.resources.displayMetrics.widthPixels * 0.9f).toInt()
                dialog.setOnDismissListener(DismissCallbackListener(null))
                dialog.setContentView(dialogView)
                with(dialogBinding) {
                    mButton.setText(activity.getString(R.string.txt_delete))
                    mHint.text = activity.getString(R.string.txt_delete_all_expense_history)
                    // Only the button deletes. A tap on the title plays a sound and closes the
                    // dialog without deleting.
                    mButton.setOnClickListener {
                        activity.deleteAllHistory()
                        dialog.dismiss()
                    }
                    mTitle.setOnClickListener {
                        activity.playSound()
                        dialog.dismiss()
                    }
                }
                dialog.show()
                // The current attributes are copied first so only width and height change, and the
                // default window background is replaced with transparent.
                dialog.window?.let { window ->
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(window.attributes)
                    params.width = dialogWidth
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    with(window) {
                        attributes = params
                        setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
            }

            5 -> {
                val binding = target as CalculatorDrawerBinding
                // closeDrawers closes every open drawer in this layout.
                binding.drawerLayout.closeDrawers()
            }

            6 -> {
                val activity = target as PaywallActivity
                // The event name tells whether the paywall was opened from onboarding.
                Analytics.logEvent(if (activity.isFromOnboard) "CTA_Click" else "Paywall_BtCTA_Clicked", null)
                // autoScrollStep picks the product. Step 1 buys the subscription and step 2 the
                // in-app product, each with its own cancel and success callbacks. If those details
                // have not loaded, the click returns silently, and any other step shows a toast.
                when (activity.autoScrollStep) {
                    1 -> {
                        val subscriptionDetails = activity.subscriptionDetails ?: return
                        AdConfig.launchPurchase(
                            activity,
                            subscriptionDetails,
                            PaywallCancelAction(activity),
                            PaywallPurchaseAction(activity)
                        )
                    }

                    2 -> {
                        val inAppDetails = activity.inAppDetails ?: return
                        AdConfig.launchPurchase(
                            activity,
                            inAppDetails,
                            PurchaseCancelAction(activity),
                            PaywallSecondaryAction(activity)
                        )
                    }

                    else -> ToastHelper.show(activity, "billing error")
                }
            }

            else -> {
                val fragment = target as ThemeFragment
                val viewModel = fragment.getViewModel()
                // The counter goes up on every click, even when the theme is unchanged.
                AppPreferences.themeApplyCount = AppPreferences.themeApplyCount + 1
                // With no current theme in the state, TYPE_DF is logged and applied.
                val keyboardType =
                    viewModel.getThemeState().currentTheme
                        ?: KeyboardType.TYPE_DF
                val nameLogEvent = keyboardType.nameLogEvent
                Log.d(Analytics.TAG, "logKeyboardApply: ThemeScr_Setup || $nameLogEvent")
                Analytics.firebaseAnalytics.logEvent(
                    "ThemeScr_Setup",
                    bundleOf("keyboard_name" to nameLogEvent)
                )
                // The preference is written only when the selection actually changes.
                if (keyboardType != PreferencesHelper.selectKeyboard) {
                    PreferencesHelper.selectKeyboard = keyboardType
                }
                // The host activity decides what comes next. From SelectThemeActivity,
                // MainActivity starts with NEW_TASK and CLEAR_TOP and the host finishes. From
                // OnboardActivity, the flow moves to the paywall. Any other host stays on this
                // screen.
                if (fragment.activity is SelectThemeActivity) {
                    val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    fragment.startActivityForResult(intent, -1)
                    fragment.activity?.finish()
                } else if (fragment.activity is OnboardActivity) {
                    (fragment.activity as OnboardActivity).goToPaywall()
                }
            }
        }
    }
}
