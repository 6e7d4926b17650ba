/*
 * Dispatches clicks to one of seven actions chosen by the id passed at construction. Each action
 * casts the stored target to the type it needs: a banner view, a loading dialog, a native ad view,
 * a switch, a currency picker fragment, a currency activity or, for any id outside 0 to 5, a
 * paywall activity. The listener keeps no state beyond id and target, and each case changes state
 * held by its target. Several cases have a counterpart in SecondaryClickListener on the same
 * target type that makes the opposite choice.
 */
package app.banner;

import app.history.ui.CurrencyAdapter;
import resources.ColorLookup;
import currencyconvert.CurrencyConvertViewModel;
import app.dialog.CurrencyChangerFragment;
import listeners.AdEventListener;
import app.iap.AdConfig;
import app.util.compat.Intrinsics;
import app.ads3.NativeAd;
import app.policy.LoadingDialog;
import androidx.core.content.ContextCompat;
import views.ViewUtils;
import util.LinkUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.androidbase.custom_view.SwitchView;
import com.obrinex.androidbase.model.CurrencyModel;
import com.obrinex.androidbase.screen.currency.CurrencyActivity;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;

import v4.SwitchState;

public final class PrimaryClickListener implements View.OnClickListener {
    public final int id;
    public final Object INSTANCE;

    public PrimaryClickListener(int id, Object target) {
        this.id = id;
        this.INSTANCE = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                BannerAdView bannerAdView = (BannerAdView) this.INSTANCE;
                // The image is looked up from the banner's root view, so the search covers the
                // whole view hierarchy and not only the banner. The result is checked non-null
                // before ViewUtils.apply uses it.
                View adImage = bannerAdView.getRootView().findViewById(2131362471);
                Intrinsics.checkNotNullExpressionValue("findViewById(...)", adImage);
                ViewUtils.apply(adImage);
                break;
            case 1:
                LoadingDialog loadingDialog = (LoadingDialog) this.INSTANCE;
                loadingDialog.dismiss();
                break;
            case 2:
                NativeAd adViewModel = ((EcoNativeAdView) this.INSTANCE).getViewModel();
                // Without a view model the click is ignored. Otherwise any offline listener is
                // told of the click before the ad's URL is opened, using the clicked view's
                // context.
                if (adViewModel != null) {
                    AdEventListener listener = adViewModel.listenerOffline;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    String url = adViewModel.app.getUrl();
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                    LinkUtils.openUrl(context, url);
                }
                break;
            case 3:
                SwitchView switchView = (SwitchView) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", switchView);
                switchView.setMState(SwitchState.STATE_LEFT);
                break;
            case 4:
                CurrencyChangerFragment fragment = (CurrencyChangerFragment) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Both branches tint the same three views. The title view gets a colour different
                // from the other two, which share one colour. The secondary listener's matching
                // case gives that colour to the empty view instead, and useDefaultKeyboard only
                // picks which pair of colours is used.
                if (fragment.useDefaultKeyboard) {
                    fragment.getBinding().titleView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100871));
                    fragment.getBinding().emptyView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100089));
                    fragment.getBinding().footerView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100089));
                } else {
                    fragment.getBinding().titleView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100069));
                    fragment.getBinding().emptyView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100072));
                    fragment.getBinding().footerView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100072));
                }
                ((CurrencyAdapter) fragment.recentAdapter.getValue()).submitList(fragment.viewModel.inputCurrencyList);
                break;
            case 5:
                CurrencyActivity currencyActivity = (CurrencyActivity) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", currencyActivity);
                CurrencyConvertViewModel viewModel = currencyActivity.getCurrencyViewModel();
                CurrencyModel inCurrency = viewModel.inputCurrency;
                // The old input is saved in inCurrency before the setter runs. Without it, both
                // sides would end up as the old output currency instead of being swapped.
                viewModel.setInputCurrency(viewModel.outputCurrency2);
                viewModel.setOutputCurrency2(inCurrency);
                break;
            default:
                PaywallActivity paywallActivity = (PaywallActivity) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", paywallActivity);
                // Step 1 here and step 2 in the secondary listener's default case record which of
                // the two layouts is chosen. The two cases swap the backgrounds of secondLayout
                // and thirdLayout to match.
                paywallActivity.autoScrollStep = 1;
                AdConfig.SubscriptionProduct subscriptionInfo = paywallActivity.subscriptionDetails;
                // A null subscriptionDetails, or an inactive one, takes the else branch, which
                // sets the same text that the secondary listener always sets.
                if (subscriptionInfo != null && subscriptionInfo.isActive) {
                    paywallActivity.getBinding().labelEight.setText(paywallActivity.getString(2131886611));
                } else {
                    paywallActivity.getBinding().labelEight.setText(paywallActivity.getString(2131886324));
                }
                paywallActivity.getBinding().labelOne.setText(paywallActivity.getString(2131886144));
                paywallActivity.getBinding().secondLayout.setBackground(ContextCompat.getDrawable(paywallActivity, 2131230908));
                paywallActivity.getBinding().thirdLayout.setBackground(ContextCompat.getDrawable(paywallActivity, 2131230909));
                paywallActivity.getBinding().labelSeven.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(paywallActivity, 2131100067)));
                break;
        }
    }
}
