package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a required child view of an inflated layout by id, as view bindings do.
 */
public final class AdsListHelper {
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
