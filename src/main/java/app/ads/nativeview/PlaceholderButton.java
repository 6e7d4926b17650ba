package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Final, with only a protected constructor, so only this package can create it.
 */
public final class PlaceholderButton extends AppCompatButton {
    protected PlaceholderButton() {
        super((Context)null, (AttributeSet)null);
    }
}
