package com.obrinex.androidbase.screen.currency;

import androidx.core.app.ActivityOptionsCompat;

import app.ads.AdsBase;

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

    /**
     * Here reset() opens the paywall through the activity's result launcher. The two resource ids
     * passed to makeCustomAnimation are the enter and exit animations.
     */
    @Override
    public final void reset() {
        Intent intent = new Intent(this.activity, PaywallActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this.activity, R.anim.slide_in_up, R.anim.slide_out_up);
        this.activity.paywallLauncher.launch(intent, options);
    }
}
