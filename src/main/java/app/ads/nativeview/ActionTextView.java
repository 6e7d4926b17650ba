package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Final; the native ad layout inflates it, and only this package can create it without one.
 */
public final class ActionTextView extends AppCompatTextView {
    protected ActionTextView() {
        super((Context)null, (AttributeSet)null);
    }

    public ActionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
