/*
 * Shares a store link to this app. After logging the tap, it appends the running package name to a
 * fixed store address, puts the result in the text extra of a plain-text SEND intent, and always
 * shows a chooser.
 */
package app.settings.actions;

import android.content.Intent;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import app.activity.ActivityBase;
import app.intrinsics.StringHelper;
import kotlin.jvm.internal.Lambda;
import P8.a_2;
import kotlin.Unit;

public final class ShareAppAction extends Lambda implements a_2 {
    public final SettingActivity activity;
    public ShareAppAction(SettingActivity activityImpl) {
        super(0);
        activity = activityImpl;
    }

    @Override
    public final Object d() {
        SettingActivity settingActivity = activity;
        ActivityBase.logDebug(settingActivity, "MenuScr_BtShareApp_Clicked");
        int i = SettingActivity.companionValue;
        // Example: a package name of com.example.calc yields the fixed address ending in
        // id=com.example.calc.
        String shareText = StringHelper.concat("https://play.google.com/store/apps/details?id=", settingActivity.getPackageName());
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        // The chooser title is a fixed literal, not a string resource.
        settingActivity.startActivity(Intent.createChooser(shareIntent, "Share calculator: "));
        return Unit.INSTANCE;
    }
}
