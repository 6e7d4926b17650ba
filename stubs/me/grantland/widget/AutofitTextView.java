/*
 * Stand-in for me.grantland:autofittextview's AutofitTextView (not served by any registry here):
 * an AppCompatTextView that shrinks its text size, down to a minimum, until the text fits the
 * view's width within its maximum number of lines. Only what the app uses: the layout
 * constructors and the fitting itself.
 */
package me.grantland.widget;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutofitTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;
    private static final float PRECISION_PX = 0.5f;

    private final TextPaint measurePaint = new TextPaint();
    private float maxTextSize;
    private float minTextSize;
    private boolean fitting;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            maxTextSize = getTextSize();
            refit();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) refit();
    }

    /** Sets the largest size, not above the size set on the view, at which the text fits. */
    private void refit() {
        if (fitting || maxTextSize <= 0f) return;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return;
        CharSequence text = getTransformationMethod() != null
                ? getTransformationMethod().getTransformation(getText(), this) : getText();
        float size = maxTextSize;
        if (text != null && text.length() > 0 && !fits(text, size, width)) {
            // Binary search between the minimum and the set size.
            float low = Math.min(minTextSize, maxTextSize);
            float high = maxTextSize;
            while (high - low > PRECISION_PX) {
                float mid = (low + high) / 2f;
                if (fits(text, mid, width)) low = mid; else high = mid;
            }
            size = low;
        }
        if (size != getTextSize()) {
            fitting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
        }
    }

    private boolean fits(CharSequence text, float size, int width) {
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        int maxLines = getMaxLines();
        if (maxLines == 1) return measurePaint.measureText(text, 0, text.length()) <= width;
        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= 23) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), measurePaint, width).build();
        } else {
            layout = new StaticLayout(text, measurePaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        }
        if (maxLines > 0 && layout.getLineCount() > maxLines) return false;
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getLineWidth(i) > width) return false;
        }
        return true;
    }
}
