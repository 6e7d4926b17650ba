/*
 * Opens the privacy policy page in whichever app handles a VIEW intent for a fixed web address.
 * The callback delegates to the static openPrivacyPolicy, which any Context can also call.
 */
package app.settings.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

public final class OpenPrivacyPolicyAction extends Lambda implements a_2 {
    public final SettingActivity activity;
    public OpenPrivacyPolicyAction(SettingActivity activityImpl) {
        super(0);
        activity = activityImpl;
    }
    @Override
    public final Object d() {
        int i = SettingActivity.companionValue;
        openPrivacyPolicy(activity);
        return Unit.INSTANCE;
    }

    /**
     * A missing handler is logged and the start is retried only if resolveActivity finds one; any
     * other exception from the first start is logged and swallowed.
     */
    public static void openPrivacyPolicy(Context context) {
        Uri uri = Uri.parse("https://policy.example/privacy-policy/app");
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException error) {
            error.printStackTrace();
            Intent intent2 = new Intent("android.intent.action.VIEW", uri);
            PackageManager packageManager = context.getPackageManager();
            // With a null PackageManager the test sees null and the second start is skipped, so
            // the retry runs only when resolution now finds an activity.
            if ((packageManager != null ? intent2.resolveActivity(packageManager) : null) != null) {
                context.startActivity(intent2);
            }
        } catch (Exception error2) {
            error2.printStackTrace();
        }
    }
}
