/*
 * Dispatches clicks to one of seven actions picked by the constructor's id, casting the stored
 * target to the type that case needs; ids outside 0 to 5 fall through to the paywall case. Several
 * cases complement PrimaryClickListener cases on the same target type: clearFocus instead of apply
 * on the banner image, the output currency list instead of the input list, and the other paywall
 * layout. The remaining cases open fixed web pages, show a dialog bound to the currency activity,
 * or raise a height value in the health input.
 */
package app.banner;

import app.history.ui.CurrencyAdapter;
import resources.ColorLookup;
import app.dialog.CurrencyChangerFragment;
import util.LinkUtils;
import app.util.compat.Intrinsics;
import app.policy.LoadingDialog;
import app.settings.AnimatedBindingDialog;
import androidx.core.content.ContextCompat;
import views.ViewUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;
import com.obrinex.androidbase.screen.health.HealthResultFragment;
import com.obrinex.androidbase.screen.health.input.InputHealthFragment;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;

public final class SecondaryClickListener implements View.OnClickListener {
    public final int id;
    public final Object INSTANCE;

    public SecondaryClickListener(int id, Object target) {
        this.id = id;
        this.INSTANCE = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                BannerAdView bannerAdView = (BannerAdView) this.INSTANCE;
                View adImage = bannerAdView.getRootView().findViewById(2131362471);
                Intrinsics.checkNotNullExpressionValue("findViewById(...)", adImage);
                // This uses the same view id as the primary listener's case 0, but calls
                // clearFocus on it instead of apply.
                ViewUtils.clearFocus(adImage);
                break;
            case 1:
                LoadingDialog loadingDialog = (LoadingDialog) this.INSTANCE;
                Context context = loadingDialog.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                // The link is a constant, so the dialog is used only for its context.
                LinkUtils.openUrl(context, "https://policy.example/inhouse-ads");
                break;
            case 2:
                CurrencyChangerFragment fragment = (CurrencyChangerFragment) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Here the empty view gets the colour that stands apart from the other two, which
                // is the reverse of the primary listener's case 4, where the title view gets it.
                if (fragment.useDefaultKeyboard) {
                    fragment.getBinding().titleView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100089));
                    fragment.getBinding().emptyView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100871));
                    fragment.getBinding().footerView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100089));
                } else {
                    fragment.getBinding().titleView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100072));
                    fragment.getBinding().emptyView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100069));
                    fragment.getBinding().footerView.setBackgroundTintList(ColorLookup.colorList(fragment, 2131100072));
                }
                ((CurrencyAdapter) fragment.recentAdapter.getValue()).submitList(fragment.viewModel.outputCurrencyList);
                break;
            case 3:
                CurrencyActivity currencyActivity = (CurrencyActivity) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", currencyActivity);
                AnimatedBindingDialog dialog = new AnimatedBindingDialog(currencyActivity);
                // The activity is assigned after construction but before show(), so it is already
                // set when the dialog appears.
                dialog.activity = currencyActivity;
                dialog.show();
                break;
            case 4:
                HealthResultFragment resultFragment = (HealthResultFragment) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", resultFragment);
                LinkUtils.openUrl(resultFragment.getContext(), "https://www.who.int/europe/news-room/fact-sheets/item/a-healthy-lifestyle---who-recommendations");
                break;
            case 5:
                InputHealthFragment inputFragment = (InputHealthFragment) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", inputFragment);
                // Each click calls plusHeight once on the fragment's input state.
                inputFragment.getInputState().plusHeight();
                break;
            default:
                PaywallActivity paywallActivity = (PaywallActivity) this.INSTANCE;
                Intrinsics.checkNotNullParameter("this$0", paywallActivity);
                // Step 2, together with the backgrounds swapped against the primary case, selects
                // the other layout. Unlike the primary case, labelEight always gets the same text,
                // with no subscription check.
                paywallActivity.autoScrollStep = 2;
                paywallActivity.getBinding().labelEight.setText(paywallActivity.getString(2131886324));
                paywallActivity.getBinding().labelOne.setText(paywallActivity.getString(2131886500));
                paywallActivity.getBinding().thirdLayout.setBackground(ContextCompat.getDrawable(paywallActivity, 2131230908));
                paywallActivity.getBinding().secondLayout.setBackground(ContextCompat.getDrawable(paywallActivity, 2131230909));
                paywallActivity.getBinding().labelSeven.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(paywallActivity, 2131100073)));
                break;
        }
    }
}
