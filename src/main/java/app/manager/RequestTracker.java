package app.manager;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import queue.ActionTarget;
import queue.PendingAction;
import request.Request;
import util.Util;

/**
 * Two modes share the same fields. In mode 1, requests is only a lock, pendingRequests is an
 * action queue and isPaused means "a run is in progress". In other modes, requests is a weak set
 * and pendingRequests a strong set.
 */
public final class RequestTracker {
    public final int mode;

    public boolean isPaused;

    public final Object requests;

    public AbstractCollection pendingRequests;

    // Mode 1 only keeps a lock object and a lazily created queue of actions;
    // other modes track requests.
    public RequestTracker(int mode) {
        this.mode = mode;
        if (mode != 1) {
            // Held weakly, so a request no one else references can be collected. The pending set
            // keeps paused requests reachable.
            requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
            pendingRequests = new HashSet<Request>();
        } else {
            requests = new Object();
        }
    }

    /* Removes the given request and clears it if it was tracked.
     * Returns true if the request was tracked or is null. */
    @SuppressWarnings("UnusedReturnValue")
    public boolean removeRequest(Request request) {
        // A null request counts as removed and clears nothing.
        if (request == null) {
            return true;
        }
        // Valid only when mode is not 1; only then is requests a Set.
        boolean isOwnedByUs = ((Set) requests).remove(request);
        // Both collections are always checked before the results are combined.
        boolean isPendingLoad = pendingRequests.remove(request);
        if ((isPendingLoad || isOwnedByUs)) {
            request.clear();
            return true;
        }
        return false;
    }

    public void pauseRequests() {
        // Restarts unfinished requests, or keeps them pending while paused.
        for (Request request : (ArrayList<Request>) Util.getSnapshot((Set) requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();

                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    public void resumeRequests() {
        isPaused = false;
        for (Request request : (ArrayList<Request>) Util.getSnapshot((Set) requests)) {
            // Begins every request that is neither complete nor running. The pending set is then
            // emptied because those requests are started again.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    /* Queues an action to be applied by a later run. */
    public void addPending(PendingAction pendingRequest) {
        synchronized (requests) {
            // In mode 1 the queue is created on the first action.
            if (pendingRequests == null) {
                pendingRequests = new ArrayDeque<PendingAction>();
            }
            pendingRequests.add(pendingRequest);
        }
    }

    /* Applies queued actions until the queue is empty, unless a run is already in progress. */
    public void runPending(ActionTarget options) {
        synchronized (requests) {
            if (pendingRequests == null || isPaused) {
                return;
            }
            // Marks a run as active. A concurrent caller returns at once and leaves its queued
            // actions to this loop. Actions added during apply are polled by the same loop.
            isPaused = true;
        }
        while (true) {
            PendingAction pendingRequest;
            synchronized (requests) {
                pendingRequest = (PendingAction) ((Queue) pendingRequests).poll();
                if (pendingRequest == null) {
                    isPaused = false; // allow a later run to start
                    break;
                }
            }
            // applied outside the lock
            pendingRequest.apply(options);
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                // Only mode 0 reports the request count and pause state.
                return super.toString() + "{numRequests=" + ((Set) requests).size() + ", isPaused=" + isPaused + "}";
            default:
                return super.toString();
        }
    }
}
