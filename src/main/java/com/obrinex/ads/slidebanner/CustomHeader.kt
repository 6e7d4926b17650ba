/*
 * Draws a white tab with a shadow, rebuilding its outline on each onDraw from the current width
 * and height. setOrigin flips the tab to hug either the left or the right edge. setColor and
 * setOrigin only update state and invalidate, so the change shows on the next draw.
 */
package com.obrinex.ads.slidebanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

class CustomHeader @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet, 0) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(15f, 0f, 0f, 0x40000000)
    }
    private val path = Path()

    private var isLeft = true

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        if (isLeft) {
            // Fifteen pixels of padding on the inward side leave room for the shadow blur of
            // radius 15. The path reads the padding only after it is set here.
            setPadding(0, 0, 15, 0)
            val contentWidth = width - paddingRight
            val yH = height.toFloat()
            val xH = contentWidth / 2f
            // With width 60 and height 200, contentWidth is 45 and xH is 22.5. The outline curves
            // out to x=45 by y=45, runs straight down to y=155, curves back to (0, 200) and closes
            // along the left edge.
            path.moveTo(0f, 0f)
            path.quadTo(0f, xH, xH, xH)
            path.quadTo(contentWidth.toFloat(), xH, contentWidth.toFloat(), xH * 2)
            path.lineTo(contentWidth.toFloat(), yH - xH * 2)
            path.quadTo(contentWidth.toFloat(), yH - xH, contentWidth - xH, yH - xH)
            path.quadTo(0f, yH - xH, 0f, yH)
        } else {
            setPadding(15, 0, 0, 0)
            val xH = width.toFloat()
            val yH = height.toFloat()
            val contentWidth = xH - paddingLeft
            val contentHeight = yH
            val xQ = contentWidth / 2f
            path.moveTo(xH, 0f)
            path.quadTo(xH, xQ, xH - xQ, xQ)
            path.quadTo(paddingLeft.toFloat(), xQ, paddingLeft.toFloat(), xQ * 2)
            path.lineTo(paddingLeft.toFloat(), contentHeight - xQ * 2)
            path.quadTo(paddingLeft.toFloat(), contentHeight - xQ, paddingLeft + xQ, contentHeight - xQ)
            path.quadTo(xH, contentHeight - xQ, xH, contentHeight)
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    fun setOrigin(isFromLeftScreen: Boolean) {
        isLeft = isFromLeftScreen
        invalidate()
    }
}
