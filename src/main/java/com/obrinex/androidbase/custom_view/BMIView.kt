/*
 * Draws a horizontal BMI scale: six coloured bars between seven thresholds, each inner threshold
 * value printed beneath the bars, and a rounded label with a down-pointing arrow above the
 * position of mResult. onMeasure runs first. It sizes the label from resultText, moves segmentTop
 * down by the label height and writes the view's height into its layout params. The first onDraw
 * computes the bar end points and keeps them in segments. Every draw repaints the label, arrow,
 * bars and threshold values, and setting mResult moves the marker and refreshes the label text.
 */
package com.obrinex.androidbase.custom_view

import kotlin.math.truncate
import app.di.StyleableIds
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obrinex.androidbase.R
import kotlin.math.max
import kotlin.math.min

class BMIView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Created on first use, after init has read strokeWidth from the attributes, so the bars get
     * the configured thickness; round caps extend half a stroke past each end point.
     */
    private val mPaint: Paint by lazy {
        Paint().apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = this@BMIView.strokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    private val mPaintLabelTop: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.primary_color)
            style = Paint.Style.FILL
        }
    }

    private val mPaintText: TextPaint by lazy {
        TextPaint().apply {
            color = Color.WHITE
            textSize = this@BMIView.strokeWidth / 1.5f
            typeface = ResourcesCompat.getFont(context, R.font.font_black)
        }
    }

    /**
     * Zone i spans bmiThresholds[i] to bmiThresholds[i + 1], so seven thresholds bound the six
     * colours in bmiZones; the whole scale covers 17.5 to 41.
     */
    private val bmiThresholds = listOf(17.5f, 18.5f, 25f, 30f, 35f, 40f, 41f)
    private val bmiZones =
        listOf(
            R.color.underweight_color,
            R.color.normal_color,
            R.color.overwieght_color,
            R.color.severe_color,
            R.color.obese_color,
            R.color.very_severe_obese_color
        )
    private val segments: ArrayList<Pair<PointF, PointF>> = arrayListOf()

    private var strokeWidth: Float = 43f
    private val arrowSize = 10f
    private val arrowOffset = 5f
    private var segmentTop = 15f
    private var resultText = ""
    private val segmentGap = 3f
    private var labelWidth: Float = 0f
    private var labelHeight: Float = 0f
    var mResult: Float = 23.8f
        set(value) {
            field = value
            // Once measured, the label follows a new result as the marker does.
            if (measuredHeight > 0) {
                // Whole values lose the fraction: 24f gives "24", while 23.8f stays "23.8".
                resultText = (if (value - truncate(value) == 0f) value.toInt() else value).toString()
                labelWidth = Rect().also { mPaintText.getTextBounds(resultText, 0, resultText.length, it) }.width().toFloat()
            }
            invalidate()
        }
    private val padding = 10f

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableIds.themeAttrs, 0, 0)
        try {
            // Runs the mResult setter, which only invalidates here because nothing is measured
            // yet; the defaults are 17.5 and 43.
            mResult = ta.getFloat(0, bmiThresholds.min())
            strokeWidth = ta.getFloat(1, 43f)
        } finally {
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (segments.isEmpty()) {
            // The drawable length is the width less five 3-pixel gaps, spread over the 23.5 BMI
            // units between 17.5 and 41.
            val totalGapWidth = segmentGap * (bmiZones.size - 1)

            val totalWidthLength = width - totalGapWidth
            val canvasWidth = bmiThresholds.max() - bmiThresholds.min()
            val ratio = totalWidthLength / canvasWidth

            var startX: Float
            var endX: Float

            bmiZones.forEachIndexed { index, pieColor ->

                val startGap = bmiThresholds[index] - bmiThresholds.min()
                val endGap = bmiThresholds[index + 1] - bmiThresholds.min()

                // Each bar is inset by half the stroke at both ends so its round caps stay inside
                // its share, and it is shifted 3 pixels further for every earlier zone.
                startX = (startGap * ratio) + segmentGap * index + strokeWidth / 2
                endX = (endGap * ratio) + segmentGap * index - strokeWidth / 2

                // A zone narrower than the stroke would end before it starts, so it collapses to
                // one round dot: at width 1000 the ratio is 985 / 23.5 ≈ 41.9, and the 40–41 zone
                // gets startX ≈ 979.6 but endX ≈ 978.5.
                endX = max(startX, endX)

                val startPointF = PointF(
                    startX,
                    segmentTop + (strokeWidth / 2)
                )
                val endPointF = PointF(
                    endX,
                    segmentTop + (strokeWidth / 2)
                )

                segments.add(Pair(startPointF, endPointF))
            }

        }

        // Clamps mResult to 17.5..41 and maps it linearly over the full width; 23.8 lands at (23.8
        // − 17.5) / 23.5 ≈ 0.27 of the width.
        val x = (min(bmiThresholds.last(), max(mResult, bmiThresholds.min())) - bmiThresholds.min()) / (bmiThresholds.max() - bmiThresholds.min()) * width

        // At either end of the scale the label is centred on the outermost segment
        val textPaddingLeft = if (x == 0f) {
            segments.first().first.x + (segments.first().second.x - segments.first().first.x) / 2
        } else if (x == width.toFloat()) {
            segments.last().first.x + (segments.last().second.x - segments.last().first.x) / 2
        } else x

        val halfLabelWidth = labelWidth / 2
        // The label box is centred on the marker and is padding wider than the text on each side;
        // it runs from the top edge down to labelHeight.
        val labelHalfExtent = halfLabelWidth + padding
        val cornerRadius = labelWidth / 1.8f

        canvas.drawRoundRect(
            textPaddingLeft - labelHalfExtent,
            0f,
            labelHalfExtent + textPaddingLeft,
            labelHeight,
            cornerRadius,
            cornerRadius,
            mPaintLabelTop
        )

        canvas.drawText(
            resultText,
            textPaddingLeft - halfLabelWidth,
            labelHeight * 0.68f,
            mPaintText
        )

        // The tip sits arrowOffset above the bars and the 10-pixel base lies arrowSize higher, so
        // the triangle points down at the bar.
        val smaller = segmentTop - arrowOffset
        // Vẽ tam giác nằm dưới text
        val path = Path().apply {
            moveTo(textPaddingLeft, smaller)
            lineTo(textPaddingLeft - arrowSize / 2, smaller - arrowSize)
            lineTo(textPaddingLeft + arrowSize / 2, smaller - arrowSize)
            lineTo(textPaddingLeft, smaller)
        }

        canvas.drawPath(path, mPaintLabelTop)

        bmiZones.forEachIndexed { index, pie ->
            mPaint.color = ContextCompat.getColor(context, pie)

            val startX = segments[index].first.x
            val startY = segments[index].first.y
            val endX = segments[index].second.x
            val endY = segments[index].second.y
            canvas.drawLine(startX, startY, endX, endY, mPaint)

        }


        // The last segment is skipped, so 18.5, 25, 30, 35 and 40 are printed but 17.5 and 41 are
        // not; each value is centred on its segment's end plus half a stroke, which is the zone
        // boundary.
        segments.forEachIndexed { index, pair ->
            if (index < segments.size - 1) {
                val textField = bmiThresholds[index + 1].let { value ->
                    val intValue = value.toInt()
                    if (value - intValue == 0f) intValue else value
                }.toString()
                val rect = Rect()
                mPaintText.getTextBounds(textField, 0, textField.length, rect)

                val textWidth = rect.width()
                val textHeight = rect.height()

                canvas.drawText(
                    textField,
                    pair.second.x + strokeWidth / 2 - textWidth / 2,
                    textHeight * 1.5f + pair.second.y + strokeWidth / 2,
                    mPaintText
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This runs only while no height has been measured, so segmentTop grows by the label
        // height once rather than on every pass. resultText is first set here; the mResult setter
        // updates it afterwards.
        if (measuredHeight == 0) {
            resultText = (if (mResult - truncate(mResult) == 0f) mResult.toInt() else mResult).toString()

            val rect = Rect()
            mPaintText.getTextBounds(
                resultText,
                0,
                resultText.length,
                rect
            )

            labelWidth = rect.width().toFloat()
            // Label height is 2.7 glyph heights, leaving room around the text inside the box.
            labelHeight = rect.height() * 2.7f

            segmentTop += labelHeight

            val params = layoutParams as ViewGroup.LayoutParams
            // Height is the bar top plus one stroke for the bars plus 1.6 glyph heights for the
            // threshold values; assigning layoutParams asks for a new layout at this size.
            params.height =
                (segmentTop + strokeWidth + (rect.height() * 1.6f)).toInt()
            layoutParams = params
        }
    }
}
