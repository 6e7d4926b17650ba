package app.ripple;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/*
 * Ripple drawn over a content drawable. Borderless ripples get no mask;
 * every other mode is clipped by an opaque white mask.
 */
@TargetApi(21)
public final class ThemedRippleDrawable extends RippleDrawable implements RippleSpec {

    /**
     * Both fields are final, so the mode and content are fixed for the drawable's lifetime.
     */
    public final RippleMode rippleMode;
    public final Drawable contentDrawable;

    public ThemedRippleDrawable(ColorStateList colors, Drawable content, RippleMode rippleMode) {
        // The mask is chosen once here, in the super call, from rippleMode; every mode except
        // Borderless gets the white mask.
        super(colors,
                content,
                rippleMode == RippleSpec.RippleMode.Borderless
                        ? null   // no mask: the ripple is not clipped
                        : new ColorDrawable(Color.WHITE)  // opaque mask clips the ripple
        );
        this.rippleMode = rippleMode;
        this.contentDrawable = content;
    }

    /**
     * Returns the content drawable passed to the constructor.
     */
    @Override
    public Drawable getContentDrawable() {
        return contentDrawable;
    }

    @Override
    public RippleMode getRippleMode() {
        return rippleMode;
    }
}
