package app.watchdog;

/** Told by a TimeoutWatcher when its time ran out. */
public interface TimeoutListener {
    void onTimeout();
}
