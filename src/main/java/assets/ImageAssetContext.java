/*
 * Records where image assets live for a drawable: a folder path made to end in a slash, the given
 * asset map, and the application context of the host view when there is one.
 */
package assets;

import model.ImageAsset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetContext {

    public static final Object lock = new Object();
    public final Context applicationContext;
    public final Map<String, ImageAsset> fonts;
    public final String imageBaseUrl;

    public ImageAssetContext(Drawable.Callback callback, String folder, Map assets) {
        String path = folder;
        // For example "images" becomes "images/" while "images/" is kept as is; a null or empty
        // folder is stored unchanged.
        if (!TextUtils.isEmpty(folder)) {
            path = folder;
            if (folder.charAt(folder.length() - 1) != '/') {
                path = folder.concat("/");
            }
        }

        this.imageBaseUrl = path;
        this.fonts = assets;
        Context context = null;
        // A callback that is not a View leaves applicationContext null.
        if (!(callback instanceof View)) {
            applicationContext = context;
        } else {
            applicationContext = ((View) callback).getContext().getApplicationContext();
        }

    }

}
