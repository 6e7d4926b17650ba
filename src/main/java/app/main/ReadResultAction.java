/*
 * Shared stateless function that returns the result SaveHistoryAction stores under
 * "KEY_PREF_MR_RESULT", or "0" when nothing has been saved yet.
 */
package app.main;

import android.content.SharedPreferences;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.prefs.PrefsHolder;

public final class ReadResultAction extends Lambda implements Function0 {
    public static final ReadResultAction instance;

    @Override
    public final Object invoke() {
        SharedPreferences prefs = PrefsHolder.prefs;
        Intrinsics.checkNotNull(prefs);
        String str = prefs.getString("KEY_PREF_MR_RESULT", "0");
        // A null from getString is mapped to an empty string, so callers always get a String.
        return str == null ? "" : str;
    }

    public ReadResultAction(int i) {
        super(i);
    }

    static {
        instance = new ReadResultAction(0);
    }
}
