/*
 * Static helper that sets the width on a platform media-metrics TrackChangeEvent builder.
 */
package app.callbacks;

import android.media.metrics.TrackChangeEvent;

public final class TrackBuilderHelper {

    public static void setTrackWidth(TrackChangeEvent.Builder builder, int value) {
        builder.setWidth(value);
    }
}
