package nativeviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The background image of the in-house native ad layout. */
class EcoImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
