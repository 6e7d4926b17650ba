/*
 * Defers one load-completed event: the load info and media data captured at construction are
 * passed together to the dispatcher's listener when run executes.
 */
package app.player.events;

import mediautil.VersionInfo;

import app.callbacks.MediaLoadData;
import app.player.events.PlayerEventListener.EventDispatcher;

import mediaitem.LoadEventInfo;

public final class LoadCompletedTask implements Runnable {

    public final EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadCompletedTask(EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.dispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        int sdkInt = VersionInfo.SDK_INT;
        // getClass() throws NullPointerException for a null dispatcher before the listener is
        // reached.
        eventDispatcher.getClass();
        // Both objects are passed on exactly as they were stored, with no copy.
        eventDispatcher.listener.onLoadCompleted(loadEventInfo, mediaLoadData);
    }
}
