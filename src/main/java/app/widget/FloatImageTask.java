/*
 * Looks up an ImageView by a fixed id inside its IconAdView on each invoke, returning null if it
 * is absent.
 */
package app.widget;

import android.widget.ImageView;

import functions.Function0;

public final class FloatImageTask implements Function0 {
    public final IconAdView owner;

    public FloatImageTask(IconAdView iconAdView) {
        this.owner = iconAdView;
    }

    @Override
    public final Object invoke() {
        return (ImageView) owner.findViewById(2131362425);
    }

}
