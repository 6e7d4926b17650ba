/*
 * Turns remote-config strings into lists of session numbers. The FirebaseRemoteConfig instance is
 * reached through remoteConfigLazy, which RemoteConfigFactory builds. Each load method reads one
 * key, parses it with convertToLIst and replaces the contents of its static list. The lists are
 * cleared and refilled in place, so code holding a reference to them sees the new values.
 */
package app.config;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.EmptyList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;

import kt.Lazy;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class SessionIntervals {
    public static final Lazy remoteConfigLazy = new Lazy(RemoteConfigFactory.INSTANCE);
    public static final ArrayList interAutoShowList = new ArrayList();
    public static final ArrayList interMenuList = new ArrayList();
    public static final ArrayList<Integer> interHistoryList = new ArrayList<>();

    // Parses a JSON array of ints; on failure reports the error and yields an empty list.
    public static List<Integer> convertToLIst(String json) {
        // Example: "[1, 3, 5]" gives [1, 3, 5]. If any element is not an int, or the text is not a
        // JSON array, the exception discards everything parsed so far and the empty list is
        // returned.
        List<Integer> result;
        try {
            JSONArray jsonArray = new JSONArray(json);
            int length = jsonArray.length();
            List<Integer> intList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                intList.add(jsonArray.getInt(i));
            }
            result = intList;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfigLazy.getValue();
    }

    public static void loadInterHistory() {
        String jsonString = getRemoteConfig().getString("sessions_show_inter_history");
        List<Integer> integer = convertToLIst(jsonString);
        // Because a failed parse returns an empty list, it empties the history list rather than
        // keeping the previous values.
        interHistoryList.clear();
        interHistoryList.addAll(integer);
    }

    public static void loadInterMenu() {
        String jsonString = getRemoteConfig().getString("sessions_show_inter_menu");
        List<Integer> integer = convertToLIst(jsonString);
        interMenuList.clear();
        interMenuList.addAll(integer);
    }

    /**
     * Supplies the value for remoteConfigLazy; the arity 0 passed to Lambda matches its
     * no-argument invoke.
     */
    public static final class RemoteConfigFactory extends Lambda implements Function0 {
        public static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory(0);

        @Override
        public final Object invoke() {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkValueNotNull("getInstance()", remoteConfig);
            return remoteConfig;
        }

        public RemoteConfigFactory(int arity) {
            super(arity);
        }
    }
}
