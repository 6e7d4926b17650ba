package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Final, with only a protected constructor, so only this package can create it.
 */
public final class TitleTextView extends AppCompatTextView {
    protected TitleTextView() {
        super((Context)null, (AttributeSet)null);
    }
}
