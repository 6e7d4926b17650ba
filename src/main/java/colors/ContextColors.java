/*
 * Resolves colour resources by id through ContextCompat, so the context's theme applies; Impl
 * holds the plain colour-int lookup.
 */
package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * Colour lookups by resource id through a context's theme.
 */
public final class ContextColors {
    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static final class Impl {
        /**
         * Returns a packed ARGB colour int.
         */
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
