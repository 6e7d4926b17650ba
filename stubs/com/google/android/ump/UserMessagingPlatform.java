/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * no registry here serves. The consent service is never reached: an update request fails, the
 * status stays UNKNOWN and no form is available.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new UnreachableConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /** No form can be loaded, so the listener hears at once that nothing was shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INTERNET_ERROR,
                "No consent service in this build."));
    }

    static final class UnreachableConsentInformation implements ConsentInformation {
        @Override public int getConsentStatus() { return ConsentStatus.UNKNOWN; }

        @Override public boolean isConsentFormAvailable() { return false; }

        @Override public boolean canRequestAds() { return false; }

        @Override public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                      OnConsentInfoUpdateSuccessListener onSuccess,
                                                      OnConsentInfoUpdateFailureListener onFailure) {
            onFailure.onConsentInfoUpdateFailure(new FormError(FormError.ErrorCode.INTERNET_ERROR,
                    "No consent service in this build."));
        }

        @Override public void reset() { }
    }
}
