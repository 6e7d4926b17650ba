/*
 * Adapts a Boolean callback so that, when the condition is met, the media view's image is shown
 * and its player is set to play when ready. The Boolean argument does not affect what happens.
 */
package app.ads.nativeview;

import lang.Unit;

import extensions.ViewVisibility;

import functions.Function1;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks.MediaPlaybackController;

import app.collections.ConditionCheck;

import com.obrinex.ads.nativead.view.EcoMediaView;

public final class AdImageHideAction implements Function1 {
   public final ConditionCheck condition;
   public final EcoMediaView mediaView;

   public AdImageHideAction(ConditionCheck condition, EcoMediaView mediaView) {
      this.condition = condition;
      this.mediaView = mediaView;
   }

   @Override
   public final Object invoke(Object value) {
      // Precondition: the argument is a non-null Boolean, or the unboxing throws.
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean value) {
      int defaultValue = EcoMediaView.DEFAULT_VALUE;
      // When the condition is not met, the call changes nothing.
      if(this.condition.isMet()) {
         AppCompatImageView imageView = this.mediaView.imageView;
         if(imageView != null) {
            ViewVisibility.show(imageView);
         }


         MediaPlaybackController player= this.mediaView.player;
         if(player!= null) {
            player.setPlayWhenReady(true);
         }
         return;

      }

   }

}
