/*
 * Holds state for loading assets for a Lottie drawable: empty image and font caches, a task
 * executor, a font file extension that starts as .ttf, and the AssetManager of the host view.
 */
package assets;

import tasks.TaskExecutor;

import logging.LottieLog;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class AssetStore {

    public final TaskExecutor taskExecutor;
    public final AssetManager assetManager;
    public final HashMap imageCache;
    public final HashMap fontCache;
    public String fontExtension;

    public AssetStore(Drawable.Callback callback) {
        this.taskExecutor = new TaskExecutor(0);
        this.imageCache = new HashMap();
        this.fontCache = new HashMap();
        this.fontExtension = ".ttf";
        AssetManager manager = null;
        // Only a View callback has a context to take assets from; otherwise a warning is logged
        // and assetManager stays null.
        if (!(callback instanceof View)) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
        } else {
            manager = ((View) callback).getContext().getAssets();
        }

        this.assetManager = manager;
    }

}
