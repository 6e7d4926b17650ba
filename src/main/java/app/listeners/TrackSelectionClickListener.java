/*
 * Applies a track choice on click by rebuilding the player's current track parameters with an
 * override for the stored track group, then calling back into the owner.
 */
package app.listeners;

import android.view.View;

import collect.ReadOnlyList;

import media.PlaybackController;
import media.TrackOverride;
import media.TrackParameters;
import media.TrackSet;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c_2.k_2 owner;
    public final PlaybackController player;
    public final TrackSet trackGroup;
    public final androidx.media3.ui.c_2.j_2 trackInfo;

    @Override
    public final void onClick(View view) {
        // Without command 29 the click changes nothing.
        if (!player.hasCommand(29)) {
            return;
        }

        TrackParameters.Builder builder = player.getTrackParameters().buildUpon();
        // The override lists a single element, and the parameters are set before the owner call
        // and the dismissal, so they are already in effect by then.
        player.setTrackParameters(builder.addOverride(new TrackOverride(trackGroup, ReadOnlyList.of(trackInfo.b))).includeType(trackInfo.a.b.c).build());
        owner.k(trackInfo.c);
        owner.this$0.R.dismiss();
    }

    public TrackSelectionClickListener(androidx.media3.ui.c_2.k_2 owner, PlaybackController player, TrackSet trackGroup, androidx.media3.ui.c_2.j_2 trackInfo) {
        this.owner = owner;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInfo = trackInfo;
    }
}
