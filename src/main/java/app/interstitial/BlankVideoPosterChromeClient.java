/*
 * A WebChromeClient that supplies a freshly created 10x10 ARGB_8888 bitmap as the default video
 * poster, instead of the WebView's built-in poster image.
 */
package app.interstitial;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

import app.util.compat.Intrinsics;

public final class BlankVideoPosterChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue("createBitmap(...)", bitmapCreateBitmap);
        return bitmapCreateBitmap;
    }
}
