/*
 * Forwards the start, stop and destroy events it receives to every Target in lifecycleListeners,
 * calling each target's matching method in turn.
 */
package app.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import target.Target;
import util.Util;

public final class LifecycleListenerSet implements LifecycleListener {
    // Targets are held weakly; each callback iterates over a snapshot of the set.
    public final Set<Target<?>> lifecycleListeners =
            Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onStart() {
        // Copying first lets a target's callback add to or remove from the set without breaking
        // this loop.
        for (Target target : (ArrayList<Target>) Util.getSnapshot((Set) lifecycleListeners)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target target : (ArrayList<Target>) Util.getSnapshot((Set) lifecycleListeners)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // onDestroy leaves the set's contents as they are, so the same targets still receive any
        // later events.
        for (Target target : (ArrayList<Target>) Util.getSnapshot((Set) lifecycleListeners)) {
            target.onDestroy();
        }
    }
}
