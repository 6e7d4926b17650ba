/*
 * Gives fragment code a colour state list for a colour resource id in one call.
 */
package resources;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Colour resources looked up through a fragment's context.
 */
public final class ColorLookup {
    private ColorLookup() {
    }

    public static ColorStateList colorList(Fragment fragment, int colorRes) {
        // requireContext throws IllegalStateException while the fragment is not attached.
        return ContextCompat.getColorStateList(fragment.requireContext(), colorRes);
    }
}
