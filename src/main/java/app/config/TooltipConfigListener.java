package app.config;

import app.core.jobs.EventStorageWriter;
import app.core.jobs.TaskFailureLogger;

import remoteconfig.ConfigUpdate;
import remoteconfig.ConfigUpdateListener;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigException;

import tasks.Task;
import tasks.Tasks;

/**
 * Reacts to remote config updates; errors are ignored.
 */
public final class TooltipConfigListener implements ConfigUpdateListener {
    @Override
    public final void onError(RemoteConfigException error) {
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        // Only updates touching one of the two tooltip keys trigger work.
        if (configUpdate.updatedKeys.contains("tooltips_values")
                || configUpdate.updatedKeys.contains("tooltips_enable")) {
            RemoteConfig config = SessionIntervals.getRemoteConfig();
            final Task fetchValues = config.fetchedStore.get();
            final Task fetchEnabled = config.activatedStore.get();

            Task[] refs = {fetchValues, fetchEnabled};
            // The continuation runs on the config executor only after both stores finish; its
            // failures are logged.
            Task allTasks = Tasks.whenAll(refs);

            EventStorageWriter listener = new EventStorageWriter(3, config, fetchValues, fetchEnabled);
            allTasks.continueWith(config.executor, listener).addOnFailureListener(new TaskFailureLogger());
        }
    }
}
