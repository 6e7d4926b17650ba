package views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * View helpers of the ad screens (also imported as N3.ViewUtils).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void apply(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void clearFocus(View view) {
        view.clearFocus();
    }

    /** Removes the view from its parent, if it has one. */
    public static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** A light status bar background gets dark status bar icons, a dark one light icons. */
    public static void setStatusBarTextLight(Activity activity, boolean isLightBackground) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(isLightBackground);
    }
}
