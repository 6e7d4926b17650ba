package nativeviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The call-to-action button of the in-house native ad layout. */
class EcoActionButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
