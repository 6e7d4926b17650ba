/*
 * Supplies a 10 by 10 ARGB_8888 bitmap as the WebView's default video poster, checked non-null
 * before it is returned.
 */
package app.banner;

import app.util.compat.Intrinsics;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public final class DefaultPosterChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        Bitmap createBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue("createBitmap(...)", createBitmap);
        return createBitmap;
    }
}
