package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Final, with only a protected constructor, so only this package can create it.
 */
public final class ActionTextView extends AppCompatTextView {
    protected ActionTextView() {
        super((Context)null, (AttributeSet)null);
    }
}
