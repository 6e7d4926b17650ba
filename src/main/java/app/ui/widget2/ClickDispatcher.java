/*
 * One click listener type serving several screens: kind selects what a click does, and target is
 * cast to the matching owner. Kinds 1 to 5 handle a banner ad view, a loading dialog, a reward
 * interstitial's policy sheet, a currency picker's tint refresh and saving a BMI result. Any other
 * kind, 0 included, lowers the height in an input health fragment. A target of the wrong type for
 * its kind fails with ClassCastException, and only when clicked.
 */
package app.ui.widget2;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.AdsBase;
import app.banner.BannerAdView;
import app.dialog.CurrencyChangerFragment;
import app.dispatch.MenuActionRunnable;
import app.history.ui.CurrencyAdapter;
import app.policy.InhouseAdsPolicySheet;
import app.policy.LoadingDialog;
import app.ui.binding.SearchListBinding;
import app.util.compat.Intrinsics;

import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;
import com.obrinex.androidbase.screen.health.HealthResultFragment;
import com.obrinex.androidbase.screen.health.SaveBmiHistoryJob;
import com.obrinex.androidbase.screen.health.input.InputHealthFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentManager;
import resources.ColorLookup;
import reward.PolicyDismissHandler;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Saves the BMI history on the IO dispatcher within the fragment's lifecycle scope.
            // The job is cancelled if that lifecycle is destroyed first, and the click returns
            // without waiting for it.
            case 5: {
                HealthResultFragment healthResultFragment = (HealthResultFragment) this.target;
                int resultFlag = HealthResultFragment.RESULT_FLAG;
                Intrinsics.checkParameter("this$0", healthResultFragment);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(healthResultFragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveBmiHistoryJob(healthResultFragment, null));
                return;
            }
            case 4: {
                CurrencyChangerFragment currencyChangerFragment = (CurrencyChangerFragment) this.target;
                int defaultValue = CurrencyChangerFragment.DEFAULT_VALUE;
                Intrinsics.checkParameter("this$0", currencyChangerFragment);
                SearchListBinding footerBinding;
                int footerColor;
                // Both branches tint the title and empty views with one color and the footer with
                // another; only the resource ids depend on useDefaultKeyboard. Either way the
                // recent adapter is then given the view model's items again.
                if (currencyChangerFragment.useDefaultKeyboard) {
                    SearchListBinding binding = currencyChangerFragment.getBinding();
                    ColorStateList colorStateList = ColorLookup.colorList(currencyChangerFragment, 2131100089);
                    binding.titleView.setBackgroundTintList(colorStateList);
                    SearchListBinding searchListBinding = currencyChangerFragment.getBinding();
                    ColorStateList colorStateList2 = ColorLookup.colorList(currencyChangerFragment, 2131100089);
                    searchListBinding.emptyView.setBackgroundTintList(colorStateList2);
                    footerBinding = currencyChangerFragment.getBinding();
                    footerColor = 2131100871;
                } else {
                    SearchListBinding binding = currencyChangerFragment.getBinding();
                    ColorStateList colorStateList = ColorLookup.colorList(currencyChangerFragment, 2131100072);
                    binding.titleView.setBackgroundTintList(colorStateList);
                    SearchListBinding searchListBinding = currencyChangerFragment.getBinding();
                    ColorStateList colorStateList2 = ColorLookup.colorList(currencyChangerFragment, 2131100072);
                    searchListBinding.emptyView.setBackgroundTintList(colorStateList2);
                    footerBinding = currencyChangerFragment.getBinding();
                    footerColor = 2131100069;
                }
                ColorStateList footerTint = ColorLookup.colorList(currencyChangerFragment, footerColor);
                footerBinding.footerView.setBackgroundTintList(footerTint);
                ((CurrencyAdapter) currencyChangerFragment.recentAdapter.getValue()).submitList(currencyChangerFragment.viewModel.items);
                return;
            }
            case 3: {
                EcoRewardInterstitialActivity ecoRewardInterstitialActivity = (EcoRewardInterstitialActivity) this.target;
                int defaultValue = EcoRewardInterstitialActivity.DEFAULT_VALUE;
                ecoRewardInterstitialActivity.getClass();
                // Each click builds a new policy sheet with a PolicyDismissHandler for the
                // activity as its dismiss callback. The sheet is shown through the activity's
                // support fragment manager under its own tag.
                InhouseAdsPolicySheet inhouseAdsPolicySheet = new InhouseAdsPolicySheet();
                inhouseAdsPolicySheet.dismissCallback = new PolicyDismissHandler(ecoRewardInterstitialActivity);
                FragmentManager supportFragmentManager = ecoRewardInterstitialActivity.getSupportFragmentManager();
                Intrinsics.checkValue("getSupportFragmentManager(...)", supportFragmentManager);
                inhouseAdsPolicySheet.show(supportFragmentManager, inhouseAdsPolicySheet.getSheetTag());
                return;
            }
            case 2: {
                LoadingDialog loadingDialog = (LoadingDialog) this.target;
                // The callbacks may be unset; when present they are reset before the dialog is
                // dismissed.
                AdsBase adsBase = loadingDialog.callbacks;
                if (adsBase != null) {
                    adsBase.reset();
                }
                loadingDialog.dismiss();
                return;
            }
            case 1: {
                BannerAdView bannerAdView = (BannerAdView) this.target;
                int placeholder = BannerAdView.placeholder;
                // Posts the runnable to the main looper instead of running it inline, so it runs
                // on a later pass of the main thread's queue after this click returns.
                new Handler(Looper.getMainLooper()).post(new MenuActionRunnable(4, bannerAdView));
                return;
            }
            default:
        }
        // Reached only when no case matched, since cases 1 to 5 each return.
        InputHealthFragment inputHealthFragment = (InputHealthFragment) this.target;
        int defaultFlag = InputHealthFragment.DEFAULT_FLAG;
        Intrinsics.checkParameter("this$0", inputHealthFragment);
        inputHealthFragment.getInputState().minusHeight();
    }
}
