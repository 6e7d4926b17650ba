/*
 * Replaces the activity's app list with the apps from a loaded list ad, then refreshes the list's
 * adapter.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView;

import listeners.AdEventListener;
import app.ads3.ListAppLiteAd;
import com.obrinex.androidbase.screen.main.MainActivity;

import java.util.Collection;

public final class AdListUpdater extends AdEventListener {
    public final MainActivity activity;

    public AdListUpdater(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded(ListAppLiteAd listAppLiteAd) {
        MainActivity mainActivity = this.activity;
        // Clearing before addAll leaves only the latest ad's apps, with no build-up across loads.
        mainActivity.appLiteList.clear();
        mainActivity.appLiteList.addAll((Collection) listAppLiteAd.apps);
        RecyclerView.Adapter adapter = mainActivity.getAppLiteAdapter();
        // With no adapter yet, the data changes but nothing is refreshed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
