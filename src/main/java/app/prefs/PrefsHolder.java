package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {
    /**
     * Static and null until something assigns it; readers must run after that assignment.
     */
    public static SharedPreferences prefs;

    /** The application context, set together with prefs. */
    public static Context context;
}
