/*
 * Ad callbacks for the currency screen. reset launches the paywall activity with a slide-up
 * animation through the activity's paywallLauncher, the install button opens the given store link,
 * and aboutAds shows the ads-policy sheet. The sheet receives this same object as its
 * dismissCallback, so the sheet's actions reach these methods.
 */
package com.obrinex.androidbase.screen.currency;

import androidx.core.app.ActivityOptionsCompat;

import app.ads.AdsBase;
import app.policy.InhouseAdsPolicySheet;
import util.LinkUtils;

import android.app.ActivityOptions;
import android.content.Intent;

import com.obrinex.androidbase.R;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

public final class CurrencyPaywallOpener extends AdsBase {

    public final CurrencyActivity activity;

    public CurrencyPaywallOpener(CurrencyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void reset() {
        // Launching goes through the activity's paywallLauncher rather than a direct start, and
        // the options carry the slide_in_up enter and slide_out_up exit animations.
        Intent intent = new Intent(this.activity, PaywallActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this.activity, R.anim.slide_in_up, R.anim.slide_out_up);
        this.activity.paywallLauncher.launch(intent, options);
    }

    /** The house banner's install button: opens the ad's store link. */
    @Override
    public final void onInstallButtonClick(String googlePlayLink) {
        LinkUtils.openUrl(this.activity, googlePlayLink);
    }

    /** The house banner's "about ads": the ads-info sheet, whose "remove ads" opens the paywall. */
    @Override
    public final void aboutAds() {
        InhouseAdsPolicySheet sheet = new InhouseAdsPolicySheet();
        sheet.dismissCallback = this;
        // The sheet is shown on the activity's fragment manager under the tag the sheet itself
        // reports.
        sheet.show(this.activity.getSupportFragmentManager(), sheet.getSheetTag());
    }
}
