package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Final; the native ad layout inflates it, and only this package can create it without one.
 */
public final class PlaceholderButton extends AppCompatButton {
    protected PlaceholderButton() {
        super((Context)null, (AttributeSet)null);
    }

    public PlaceholderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
