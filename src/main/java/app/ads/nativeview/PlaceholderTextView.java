package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Final; the native ad layout inflates it, and only this package can create it without one.
 */
public final class PlaceholderTextView extends AppCompatTextView {
    protected PlaceholderTextView() {
        super((Context)null, (AttributeSet)null);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
