package app.prefs;

import android.content.SharedPreferences;

public final class PrefsHolder {
    /**
     * Static and null until something assigns it; readers must run after that assignment.
     */
    public static SharedPreferences prefs;
}
