/*
 * Adds direct bound setting to the API 23 helpers, through a nested static helper that calls the
 * view's setLeftTopRightBottom. After a NoSuchMethodError the static flag stays false, and every
 * later call returns without changing the view; there is no fallback path.
 */
package app.view.util;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Sets a view's bounds directly; stops trying once the method is found missing.
 */
public class ViewUtilsApi29 extends ViewUtilsApi23 {
    public static boolean sLeftTopRightBottomSupported = true;

    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (sLeftTopRightBottomSupported) {
            try {
                LeftTopRightBottomHelper.setLeftTopRightBottom(v, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sLeftTopRightBottomSupported = false;
            }
        }
    }

    public static final class LeftTopRightBottomHelper {
        public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
            v.setLeftTopRightBottom(left, top, right, bottom);
        }
    }
}
