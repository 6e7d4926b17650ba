/*
 * Lazily looks up one child of a BaseFenmeNixView by a fixed id: kind 0 yields an ImageView, and
 * any other kind a CardView.
 */
package app.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import functions.Function0;

public final class CardViewTask implements Function0 {
    public final int kind;
    public final BaseFenmeNixView target;

    public CardViewTask(BaseFenmeNixView view, int i) {
        this.kind = i;
        this.target = view;
    }

    /**
     * The target must be a BitmapAdView for kind 0; other kinds work on any BaseFenmeNixView.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        View view = this.target;
        switch (i) {
            case 0:
                return (ImageView) ((BitmapAdView) view).findViewById(2131362425);
            default:
                // findViewById returns null when the id is missing, so invoke can return null; a
                // child of another type fails the cast.
                return (CardView) view.findViewById(2131362171);
        }
    }
}
