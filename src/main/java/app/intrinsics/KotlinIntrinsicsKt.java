package app.intrinsics;

import ads.AdListener;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The lifecycle handle of an in-house ad (also named FallbackListener): the ad screens call reset
 * once the ad is set up, abort when they come back to the front, clearListeners when the ad closes,
 * and setCallbackName when no ad can be shown. Every hook does nothing by default. The class also
 * keeps two shared helpers that binding code calls statically.
 */
public class KotlinIntrinsicsKt {
    public void abort() {
    }

    public void reset() {
    }

    public void clearListeners() {
    }

    public void setCallbackName(String name) {
    }

    public static void setViewText(AppCompatTextView view, Object value) {
        AdListener.setViewText(view, value);
    }

    public static void checkArgument(boolean condition) {
        AdListener.checkArgument(condition);
    }
}
