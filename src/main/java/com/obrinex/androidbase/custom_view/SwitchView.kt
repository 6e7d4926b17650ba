/*
 * Builds a two-option toggle. A MotionLayout is inflated lazily into this frame, and its two text
 * views get labels and a shared text size from XML attributes. Tapping either label sets mState,
 * whose setter moves the MotionLayout to its start or end and then notifies onStateChange. Code
 * that sets mState directly and a tap both go through that one path.
 */
package com.obrinex.androidbase.custom_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBindings
import com.obrinex.androidbase.R
import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView
import app.ui.binding.MotionBinding
import v4.SwitchState

class SwitchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflation runs on the first read of binding, which the init block triggers, so the child
     * layout is added during construction.
     */
    private val bindingLazy = lazy { BindingInflater(context, this)() }
    private val binding by bindingLazy

    var mState: SwitchState = SwitchState.STATE_LEFT
        set(value) {
            // Assigning the current state does nothing, so neither the transition nor the callback
            // fires. The initial STATE_LEFT is stored without the setter, so no listener is
            // notified at construction.
            if (value != field) {
                field = value
                binding.root.apply {
                    if (value == SwitchState.STATE_LEFT)
                        transitionToStart()
                    else
                        transitionToEnd()
                }
                // This runs after the transition is requested and receives the new state. A null
                // listener is skipped.
                onStateChange?.invoke(field)
            }
        }

    var onStateChange: ((SwitchState) -> Unit)? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SwitchView, 0, 0).apply {
            val titleText: String?
            val textStart: String?
            val textSize: Float

            try {
                // Attribute index 1 feeds the subtitle and index 0 the title. All reads finish
                // before recycle() in finally, which runs even if a read throws.
                titleText = this.getString(1)
                textStart = this.getString(0)
                textSize = getDimension(2, 0.0f)
            } finally {
                recycle()
            }

            binding.titleView.apply {
                // A size of 0 means the attribute was absent, so the layout's own size is kept.
                // Otherwise getDimension has already converted the value to pixels.
                if (textSize != 0f)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                text = textStart

                // Tapping the title selects STATE_LEFT and tapping the subtitle selects
                // STATE_RIGHT.
                setOnClickListener {
                    mState = SwitchState.STATE_LEFT
                }
            }
            binding.subtitleView.apply {
                if (textSize != 0f)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                text = titleText

                setOnClickListener {
                    mState = SwitchState.STATE_RIGHT
                }
            }
        }
    }

    // Inflates the switch layout into the container and binds its child views.
    private class BindingInflater(private val context: Context, private val container: ViewGroup) {
        operator fun invoke(): MotionBinding {
            val binding = LayoutInflater.from(context).run {
                // With attachToRoot false, layout params are still generated from container, and
                // the view is then added explicitly.
                inflate(R.layout.motion_switch_button_layout, container, false).also {
                    container.addView(it)
                }
            }

            // Each of the three children must exist under the inflated root. A missing ID throws
            // with its resource name, so a broken layout fails at construction.
            val titleView = ViewBindings.findChildViewById<TextView>(binding, R.id.title_textView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${binding.resources.getResourceName(
                        R.id.title_textView
                    )}"
                )
            val subtitleView = ViewBindings.findChildViewById<TextView>(binding, R.id.subtitle_textView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${binding.resources.getResourceName(
                        R.id.subtitle_textView
                    )}"
                )
            val thumbView = ViewBindings.findChildViewById<TextThemeBackgroundView>(binding, R.id.thumbView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${binding.resources.getResourceName(
                        R.id.thumbView
                    )}"
                )

            // The cast requires the layout's root to be a MotionLayout. Any other root throws
            // ClassCastException here.
            return MotionBinding(
                binding as MotionLayout,
                titleView,
                subtitleView
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
