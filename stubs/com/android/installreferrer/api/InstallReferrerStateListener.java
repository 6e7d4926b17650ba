/*
 * Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer),
 * which no registry here serves. There is never a Play Store to ask, so setup always reports
 * SERVICE_UNAVAILABLE.
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
