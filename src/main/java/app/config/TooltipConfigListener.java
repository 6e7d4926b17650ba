/*
 * Listens for real-time remote-config updates and activates the fetched values only when a tooltip
 * key changed; errors are ignored.
 */
package app.config;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class TooltipConfigListener implements ConfigUpdateListener {
    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        // Any other changed key leaves the fetched values inactive until something else activates
        // them.
        if (configUpdate.getUpdatedKeys().contains("tooltips_values")
                || configUpdate.getUpdatedKeys().contains("tooltips_enable")) {
            SessionIntervals.getRemoteConfig().activate();
        }
    }
}
