/*
 * Transition-alpha and view-flag helpers that give up a method after its first failure. The alpha
 * getter and setter call the view's transition-alpha methods; after a NoSuchMethodError they clear
 * a static flag, and every instance uses plain alpha from then on. setViewFlags looks up the
 * view's mViewFlags field by reflection on its first call and caches the result.
 */
package app.view.util;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtilsApi19 {
  public static boolean transitionAlphaSupported = true;
  public static boolean viewFlagsFetched;
  public static Field viewFlagsField;

  @SuppressLint({"NewApi"})
  public float getTransitionAlpha(View view) {
    if (transitionAlphaSupported) {
      try {
        return
            ViewUtilsApi19.TransitionAlphaHelper.getTransitionAlpha(view);
      } catch (NoSuchMethodError e) {
        transitionAlphaSupported = false;
      }
    }

    return view.getAlpha();
  }

  @SuppressLint({"NewApi"})
  public void setTransitionAlpha(View view, float alpha) {
    if (transitionAlphaSupported) {
      try {
        ViewUtilsApi19.TransitionAlphaHelper.setTransitionAlpha(view, alpha);
        return;
      } catch (NoSuchMethodError e) {
        transitionAlphaSupported = false;
      }
    }

    view.setAlpha(alpha);
  }

  @SuppressLint({"SoonBlockedPrivateApi"})
  public void setViewFlags(View view, int viewFlags) {
    if (!viewFlagsFetched) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
      }

      // Marked as fetched even when the lookup failed, so a missing field is searched for only
      // once and later calls do nothing.
      viewFlagsFetched = true;
    }

    Field field = viewFlagsField;
    if (field != null) {
      try {
        // -13 equals ~0xC. With flags 0xD and viewFlags 0x4: 0xD & ~0xC = 0x1, then 0x1 | 0x4 =
        // 0x5. Any bit of viewFlags outside 0xC is also set.
        int flags = field.getInt(view);
        // Replaces the visibility bits (0xC) of the view flags.
        viewFlagsField.setInt(view, viewFlags | flags & -13);
      } catch (IllegalAccessException ignored) {
      }
    }
  }

  public static final class TransitionAlphaHelper {
    public static float getTransitionAlpha(View view) {
      return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
    }
  }
}
