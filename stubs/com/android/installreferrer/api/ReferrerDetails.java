/*
 * Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer),
 * which no registry here serves. There is never a Play Store to ask, so setup always reports
 * SERVICE_UNAVAILABLE.
 */
package com.android.installreferrer.api;

import android.os.Bundle;

public final class ReferrerDetails {
    private final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }
}
