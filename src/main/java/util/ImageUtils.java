package util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Puts images into image views: resources directly, URLs through Glide. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** The resource, or the fallback resource when resId is 0. */
    public static void setDrawable(ImageView view, int resId, Integer fallbackResId) {
        view.setImageResource(resId != 0 || fallbackResId == null ? resId : fallbackResId);
    }

    /** Loads the URL; a null or empty URL shows the placeholder resource, if any. */
    public static void loadImage(ImageView view, String url, Integer placeholderResId) {
        if (url == null || url.isEmpty()) {
            if (placeholderResId != null) view.setImageResource(placeholderResId);
            return;
        }
        if (placeholderResId != null) Glide.with(view).load(url).placeholder(placeholderResId).into(view);
        else Glide.with(view).load(url).into(view);
    }

    public static void load(ImageView view, String url, Integer placeholderResId) {
        loadImage(view, url, placeholderResId);
    }
}
