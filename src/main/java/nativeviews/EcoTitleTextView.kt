package nativeviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text field of the in-house native ad layout, found by EcoNativeAdView by its id. */
class EcoTitleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
