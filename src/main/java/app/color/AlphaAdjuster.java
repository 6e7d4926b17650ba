/*
 * Adjusts a color whose opaque form matches a theme-supplied value. It layers the color by an
 * amount that grows with an input scaled by screen density, and can composite a faint tint on top.
 * Theme values and density are read once in the constructor, and adjustAlpha then works only from
 * those fields and keeps the input color's alpha.
 */
package app.color;

import attrs.AttrResolver;

import colorutil.ToastHelper;

import graphics.ColorBlend;

import android.content.Context;
import android.graphics.Color;

public final class AlphaAdjuster {

    /**
     * Rounds to 5, which becomes the alpha given to tintColor before compositing.
     */
    public static final int FIXED_OFFSET = (int)Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int strength;
    public final int tintColor;
    public final int tintAlpha;
    public final float density;

    public AlphaAdjuster(Context context) {
        enabled = AttrResolver.resolveBoolean(context, 2130969231, false);
        strength = ToastHelper.resolveColor(context, 2130969230, 0);
        tintColor = ToastHelper.resolveColor(context, 2130969229, 0);
        tintAlpha = ToastHelper.resolveColor(context, 2130969095, 0);
        density = context.getResources().getDisplayMetrics().density;
    }

    public final int adjustAlpha(int color, float boat) {
        if (!enabled || ColorBlend.setAlpha(color, 255) != tintAlpha) {
            return color;
        }
        float fraction;
        // Example: when boat equals density, log1p(1) is about 0.693, so fraction is about (3.12 +
        // 2) / 100 = 0.051; a non-positive boat or density gives 0.
        if (density <= 0 || boat <= 0) {
            fraction = 0f;
        } else {
            // Overlay fraction grows logarithmically with the value relative to density, capped at 1.
            fraction = Math.min(((float) Math.log1p(boat / density) * 4.5f + 2f)
                    / 100f, 1f);
        }
        int origAlpha = Color.alpha(color);
        int alpha = ToastHelper.layer(fraction, ColorBlend.setAlpha(color, 255), strength);
        if (fraction > 0 && tintColor != 0) {
            color = ColorBlend.setAlpha(tintColor, FIXED_OFFSET);
            alpha = ColorBlend.composite(color, alpha);
        }
        return ColorBlend.setAlpha(alpha, origAlpha);
    }
}
