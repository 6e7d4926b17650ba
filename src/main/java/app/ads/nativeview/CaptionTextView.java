package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Final, with only a protected constructor, so only this package can create it.
 */
public final class CaptionTextView extends AppCompatTextView {
    protected CaptionTextView() {
        super((Context)null, (AttributeSet)null);
    }
}
