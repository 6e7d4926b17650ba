package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens web links in the user's browser. */
public final class LinkUtils {
    private LinkUtils() {
    }

    /** Shows url in a browser; without one on the device nothing happens. */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException error) {
            error.printStackTrace();
        }
    }
}
