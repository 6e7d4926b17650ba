package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Final, with only a protected constructor, so only this package can create it.
 */
public final class PlaceholderImageView extends AppCompatImageView {
    protected PlaceholderImageView() {
        super((Context)null, (AttributeSet)null);
    }
}
