/*
 * A FrameLayout that clips its children to a path with rounded corners on either the top edge or
 * the bottom edge, chosen by roundType. The path is rebuilt from the current width and height
 * whenever the size changes or roundType is set. dispatchDraw clips the canvas to that path before
 * the children draw. With roundType 0 nothing is clipped.
 */
package com.obrinex.ads.bannercollapsible

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

class CollapseRoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The 12dp corner radius in pixels; for example, a density of 2.0 gives 24px.
     */
    private val cornerRadius: Float by lazy { resources.displayMetrics.density * 12 }

    // 1 rounds the top corners, 2 rounds the bottom corners
    var roundType: Int = DEFAULT_ROUND_TYPE
        set(value) {
            field = value
            // The rebuild is posted so that it runs after layout, when width and height hold the
            // measured size.
            post { updatePath() }
        }
    val path: Path by lazy { Path() }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun updatePath() {
        when (roundType) {
            // Top rounding: an arc from 180° to 270° in the top-left 2r square, the top edge, and
            // an arc from -90° to 0° at the top-right, then square bottom corners.
            1 -> {
                path.reset()
                path.moveTo(0f, cornerRadius)
                path.addArc(0f, 0f, cornerRadius * 2, cornerRadius * 2, 180f, 90f)
                path.lineTo(width - cornerRadius, 0f)
                path.addArc(width - cornerRadius * 2, 0f, width.toFloat(), cornerRadius * 2, -90f, 90f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(0f, height.toFloat())
                path.lineTo(0f, cornerRadius)
                path.close()
            }
            // Bottom rounding mirrors the top case: an arc from 0° to 90° at the bottom-right and
            // an arc from 90° to 180° at the bottom-left, with square top corners.
            2 -> {
                path.reset()
                path.moveTo(width.toFloat(), height - cornerRadius)
                path.addArc(width - cornerRadius * 2, height - cornerRadius * 2, width.toFloat(), height.toFloat(), 0f, 90f)
                path.lineTo(cornerRadius, height.toFloat())
                path.addArc(0f, height - cornerRadius * 2, cornerRadius * 2, height.toFloat(), 90f, 90f)
                path.lineTo(0f, 0f)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), height - cornerRadius)
                path.close()
            }
            else -> {
                // Any value other than 1 or 2 leaves the path empty.
                path.reset()
            }
        }
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Type 0 skips clipping entirely.
        if (roundType != 0) {
            canvas.clipPath(path)
        }
        super.dispatchDraw(canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path depends on width and height, so it is rebuilt and redrawn on every size change.
        updatePath()
        invalidate()
    }

    companion object {
        const val DEFAULT_ROUND_TYPE = 0
    }

}
