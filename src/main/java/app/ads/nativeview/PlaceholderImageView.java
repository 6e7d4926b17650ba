package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Final; the native ad layout inflates it, and only this package can create it without one.
 */
public final class PlaceholderImageView extends AppCompatImageView {
    protected PlaceholderImageView() {
        super((Context)null, (AttributeSet)null);
    }

    public PlaceholderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
