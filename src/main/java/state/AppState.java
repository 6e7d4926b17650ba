package state;

import java.util.concurrent.atomic.AtomicBoolean;

/** App-wide flags: flag is set while the in-app review flow runs, and cleared when it ends. */
public final class AppState {
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private AppState() {
    }
}
