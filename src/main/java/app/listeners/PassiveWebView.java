/*
 * Lets a WebView process touches and clicks while reporting them as unconsumed.
 */
package app.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class PassiveWebView extends WebView {
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        // Returning false after WebView has handled the event tells the caller it was not
        // consumed, so the parent can handle it as well.
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public PassiveWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
