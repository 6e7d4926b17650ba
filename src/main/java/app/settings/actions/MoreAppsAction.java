/*
 * Handles the more-apps tap. It logs the click and builds a ListAppAds that holds the activity,
 * the view model as its settings, a ListAdsLoader listener and an AdsDismissListener fallback. It
 * then loads the list, stores it on the activity and shows it. AdsDismissListener later reads this
 * same stored instance through prefUtils to run its close and dismiss callbacks.
 */
package app.settings.actions;

import com.obrinex.androidbase.screen.setting.SettingActivity;

import ads.listapp.ListAppAds;
import app.ads.AdsBase;
import app.activity.ActivityBase;
import kotlin.jvm.internal.Lambda;
import app.util.compat.Intrinsics;
import P8.a_2;
import kotlin.Unit;

public final class MoreAppsAction extends Lambda implements a_2 {
    public final SettingActivity activity;
    public MoreAppsAction(SettingActivity activityImpl) {
        super(0);
        activity = activityImpl;
    }

    @Override
    public final Object d() {
        SettingActivity settingActivity = activity;
        ActivityBase.logDebug(settingActivity, "MenuScr_BtMoreApp_Clicked");
        int i = SettingActivity.companionValue;
        // The view model from getViewModel4 is cast to AdsBase; any other type there throws
        // ClassCastException.
        AdsBase adsBase = (AdsBase) settingActivity.getViewModel4();
        Intrinsics.e("infoAdsCallback", adsBase);
        AdsDismissListener dismissListener = new AdsDismissListener(settingActivity);
        ListAdsLoader adsLoader = new ListAdsLoader();
        ListAppAds ecoListAppAds = new ListAppAds();
        ecoListAppAds.appContext = settingActivity;
        ecoListAppAds.adId = "189";
        ecoListAppAds.maxRetries = 15;
        ecoListAppAds.listener = adsLoader;
        ecoListAppAds.settings = adsBase;
        ecoListAppAds.fallbackListener = dismissListener;
        ecoListAppAds.primaryColor = "#0F0F10";
        ecoListAppAds.textColor = "#FFFFFF";
        ecoListAppAds.subtitleColor = "#B3FFFFFF";
        ecoListAppAds.borderColor = "#33FFFFFF";
        // Derived colors go through resolveColor with the instance itself. Button text reuses
        // primaryColor and title reuses textColor, so these lines must stay after the fields they
        // read.
        ecoListAppAds.buttonTextColor = ListAppAds.resolveColor(ecoListAppAds, ecoListAppAds.primaryColor);
        ecoListAppAds.buttonColor = ListAppAds.resolveColor(ecoListAppAds, "#0085FF");
        ecoListAppAds.titleColor = ListAppAds.resolveColor(ecoListAppAds, ecoListAppAds.textColor);
        ecoListAppAds.backgroundColor = ListAppAds.resolveColor(ecoListAppAds, "#FFFFFF");
        ecoListAppAds.secondaryTextColor = ListAppAds.resolveColor(ecoListAppAds, "#FFFFFF");
        ecoListAppAds.load(settingActivity);
        // Stored on the activity because AdsDismissListener reads its callbacks from prefUtils.
        settingActivity.prefUtils = ecoListAppAds;
        ecoListAppAds.showAds(settingActivity);
        return Unit.INSTANCE;
    }
}
