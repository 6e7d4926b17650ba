/*
 * Loads an image from a string source into an image view through Glide, with a load listener that
 * has no callback.
 */
package app.ui.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    public static void load(AppCompatImageView appCompatImageView, String source) {
        Context context = appCompatImageView.getContext();
        // The application context ties the request to the app's lifecycle rather than to the
        // view's activity.
        Glide.with(context.getApplicationContext()).load(source).listener(new GlideLoadCallbackListener(null)).into(appCompatImageView);
    }
}
