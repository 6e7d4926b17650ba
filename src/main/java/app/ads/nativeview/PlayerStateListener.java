/*
 * Keeps the media view's progress bar, cover and image in step with the player's state. On state 4
 * it hides all three, turns off play-when-ready on the controller passed to the constructor, and
 * rewinds the view's own player to the start of its current item. On state 3 it marks the view
 * ready, hides the progress bar and shows the cover. Any other state changes nothing.
 */
package app.ads.nativeview;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks.MediaPlaybackController;

import app.callbacks.PlayerControl;

import extensions.ViewVisibility;

import com.obrinex.ads.nativead.view.EcoMediaView;

import media.PlayerEvents;

public final class PlayerStateListener implements PlayerEvents.Listener {
    public final EcoMediaView mediaView;
    public final PlayerControl playback;

    public PlayerStateListener(EcoMediaView mediaView, MediaPlaybackController playback) {
        this.mediaView = mediaView;
        this.playback = playback;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        EcoMediaView mediaView = this.mediaView;
        if(state == 4) {
            ProgressBar progressBar = mediaView.progressBar;

            if(progressBar != null) {
                ViewVisibility.hide(progressBar);
            }

         AppCompatImageView coverImageView = mediaView.coverImageView;
         if(coverImageView != null) {
            ViewVisibility.hideInvisible(coverImageView);
         }

            AppCompatImageView imageView = mediaView.imageView;
            if(imageView != null) {
                ViewVisibility.hideInvisible(imageView);
            }

            // The cast holds because the constructor accepts only a MediaPlaybackController,
            // although the field is typed as PlayerControl.
            MediaPlaybackController player = (MediaPlaybackController) this.playback;
            player.setPlayWhenReady(false);

         MediaPlaybackController player1= mediaView.player;
         if(player1 != null) {
            // Seeking to position 0 within the current item index means the next play starts that
            // same item from its beginning.
            player1.seekTo(player1.getCurrentMediaItemIndex(),0L,false);
         }
        }

        if(state == 3) {
            mediaView.isReady = true;
            ProgressBar progressBar = mediaView.progressBar;
            if(progressBar != null) {
                ViewVisibility.hide(progressBar);


            }

           AppCompatImageView coverImageView = mediaView.coverImageView;
            if(coverImageView != null) {
                ViewVisibility.show(coverImageView);
            }
        }

    }
}
