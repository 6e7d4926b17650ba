/*
 * Sends feedback mail to one fixed recipient, with the subject taken from a string resource, after
 * logging the tap. If the package manager returns a launch intent for one fixed mail app package,
 * the SEND intent is pinned to that package. Otherwise the user picks an app from a chooser titled
 * with the subject plus a colon.
 */
package app.settings.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import app.activity.ActivityBase;
import kotlin.jvm.internal.Lambda;
import app.util.compat.Intrinsics;
import P8.a_2;
import kotlin.Unit;

public final class SendFeedbackAction extends Lambda implements a_2 {
    public final SettingActivity activity;
    public SendFeedbackAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        SettingActivity activity = this.activity;
        ActivityBase.logDebug(activity, "MenuScr_BtFeedback_Clicked");
        String title = activity.getString(2131886658);
        Intrinsics.d("getString(...)", title);
        String[] strArr = new String[]{"feedback@mail.example"};
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.setType("text/email");
        emailIntent.putExtra("android.intent.extra.EMAIL", strArr);
        emailIntent.putExtra("android.intent.extra.SUBJECT", title);
        PackageManager packageManager = activity.getPackageManager();
        // The launch intent serves only as a presence test and is never started; a null
        // PackageManager counts as not installed.
        Intent gmailIntent = packageManager != null ? packageManager.getLaunchIntentForPackage("com.google.android.gm") : null;
        if (gmailIntent != null) {
            Log.i("TAG", "sendFeedback: gmailIntent !null");
            emailIntent.setPackage("com.google.android.gm");
            activity.startActivity(emailIntent);
        } else {
            Log.e("TAG", "sendFeedback: gmailIntent null");
            activity.startActivity(Intent.createChooser(emailIntent, title + ":"));
        }
        return Unit.INSTANCE;
    }
}
