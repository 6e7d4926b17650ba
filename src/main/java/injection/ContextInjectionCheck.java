package injection;

import android.content.Context;

/** Whether a fragment may hand out its wrapped context while detached: never here. */
public final class ContextInjectionCheck {
    private ContextInjectionCheck() {
    }

    public static boolean check(Context context) {
        return false;
    }
}
