package com.obrinex.androidbase.screen.converter;

import coreapp.ActivityOptionsCompat;

import app.ads.AdsBase;

import android.app.ActivityOptions;
import android.content.Intent;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

public final class ConverterPaywallOpener extends AdsBase {

    public final ConverterActivity activity;

    public ConverterPaywallOpener(ConverterActivity activity) {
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
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this.activity, 2130772049, 2130772017);
        this.activity.paywallLauncher.launch(intent, new ActivityOptionsCompat.ActivityOptionsCompatImpl(options));
    }
}
