/*
 * Provides a floating ad container that subclasses fill with either an online response or offline
 * data. showAd or showOfflineAd stores the data and the FenmeNix settings, styles the close button
 * and label in setupUI, then calls the subclass's bindFenmeNix. The completion lambda of
 * bindFenmeNix passes the stored data to bindAdResponse or bindOfflineAd. A click on the close
 * card goes through dismissFunction to callback.closed. When the FenmeNix reports isCacheable,
 * touches drag the view inside the parent's padded area, and a release slides it to the nearer
 * side edge.
 */
package app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.cardview.widget.CardView
import app.collections.FloatAdsResponse
import app.main.FenmeNixOffsetFunction
import fenmenix.model.FenmeNix
import androidx.appcompat.app.AppCompatActivity as d_2
import com.obrinex.androidbase.R
import kotlin.math.max
import kotlin.math.min
import mibetec.OfflineAdData

typealias FenmeNixPositionFunction = (Int, Int, Int, Int) -> PointF

/**
 * Floating ad that binds either an online response or offline data. Subclasses set the size in
 * bindFenmeNix, then fill in the content in the bind methods once that callback runs.
 */
abstract class BaseFenmeNixView(
    context: d_2,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * Created from ViewCallback on first use. Subclasses report loaded, error and clicked through
     * it, and the default dismissFunction calls its closed.
     */
    val callback: Callback by lazy { ViewCallback(this) }

    /**
     * These are looked up lazily because the subclass inflates its layout only after this base
     * constructor has run. The first access must come after that inflation.
     */
    private val tvAd by lazy { findViewById<TextView>(R.id.tv_ad) }
    private val cvClose by lazy { findViewById<CardView>(R.id.cv_close) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    var ecoFenmeNix: FenmeNix? = null
    var positionFunction: FenmeNixPositionFunction? = null
    var floatAdsResponse: FloatAdsResponse? = null
    var offlineAd: OfflineAdData? = null
    var dismissFunction: (() -> Unit)? = null

    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * The parent's height minus its vertical padding, or 0 when the parent is not a View, as when
     * the view is detached.
     */
    private val rootHeight
        get() = parent.let { view -> if (view is View) view.height - view.paddingTop - view.paddingBottom else 0 }
    private val rootWidth
        get() = parent.let { view -> if (view is View) view.width - view.paddingStart - view.paddingEnd else 0 }
    /**
     * The largest translationX that keeps the view inside the padded area, e.g. 1000 − 200 = 800
     * for a 200 px view. It is negative when the view is wider than that area.
     */
    private val maxX
        get() = rootWidth - width.toFloat()
    private val maxY
        get() = rootHeight - height.toFloat()
    /**
     * A raw-pixel threshold on either axis. Smaller moves keep the old start point, so they add up
     * until one exceeds it.
     */
    private val touchSlop = 3

    private val gestureDetector by lazy {
        GestureDetectorTask(context, this).invoke() as GestureDetector
    }


    val rootSize: Int
        get() {
            // The display's shorter side in pixels, e.g. 1080 on a 1080 x 2340 screen. Subclasses
            // size themselves as fractions of it.
            val displayMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                displayMetrics
            )
            return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }

    /**
     * Fields are set before setupUI and bindFenmeNix because subclasses read them there;
     * BitmapAdView picks its URL from floatAdsResponse or offlineAd.
     */
    fun showAd(floatAdsResponse: FloatAdsResponse?, ecoFenmeNix: FenmeNix) {
        val positionBlock: FenmeNixPositionFunction = FenmeNixOffsetFunction.INSTANCE
        this.floatAdsResponse = floatAdsResponse
        this.ecoFenmeNix = ecoFenmeNix
        positionFunction = positionBlock
        // The close card's listener reads this field on each click, so replacing it later changes
        // what a close does.
        dismissFunction = {
            callback.closed()
        }
        setupUI(ecoFenmeNix)
        cvClose.setOnClickListener { dismissFunction?.invoke() }
        // Load the content once the view has been sized
        bindFenmeNix(ecoFenmeNix) {
            // Uses the parameter, not the field. With a null response the view is sized but
            // nothing is bound, so no loaded or error follows from binding.
            floatAdsResponse?.let { bindAdResponse(it) }
        }

    }


    fun showOfflineAd(offlineAd: OfflineAdData?, ecoFenmeNix: FenmeNix) {
        val positionProvider: FenmeNixPositionFunction = FenmeNixOffsetFunction.INSTANCE
        this.offlineAd = offlineAd
        this.ecoFenmeNix = ecoFenmeNix
        positionFunction = positionProvider
        dismissFunction = { callback.closed() }
        setupUI(ecoFenmeNix)
        cvClose.setOnClickListener { dismissFunction?.invoke() }

        bindFenmeNix(ecoFenmeNix) {
            offlineAd?.let { bindOfflineAd(it) }
        }

    }


    @CallSuper
    open fun setupUI(ecoFenmeNix: FenmeNix) {
        ecoFenmeNix.minWidth?.toInt()?.let {
            ivClose.imageTintList = ColorStateList.valueOf(it)
        }
        ecoFenmeNix.maxWidth?.toInt()?.let {
            cvClose.setCardBackgroundColor(it)
        }
        ecoFenmeNix.minHeight?.toInt()?.let {
            tvAd.setTextColor(it)
        }
        ecoFenmeNix.maxHeight?.toInt()?.let {
            tvAd.setBackgroundColor(it)
        }
    }


    /**
     * Implementations size the view and then invoke callback. Content is bound only from inside
     * that callback, so a path that never invokes it leaves the ad empty.
     */
    abstract fun bindFenmeNix(ecoFenmeNix: FenmeNix, callback: () -> Unit)

    abstract fun bindAdResponse(adResponse: FloatAdsResponse)

    abstract fun bindOfflineAd(offlineAdData: OfflineAdData)


    /**
     * Returns true in every branch, so this view consumes each touch sequence even when dragging
     * is off.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { event_ ->
            gestureDetector.onTouchEvent(event)
            ecoFenmeNix?.let { ad ->
                if (ad.isCacheable) {
                    when (event_.action) {
                        MotionEvent.ACTION_DOWN -> event_.setTouchStartPoint()
                        MotionEvent.ACTION_UP -> {
                            // Snap to the nearer horizontal edge
                            val endX = if (translationX < rootWidth - (translationX + width)) {
                                0f
                            } else {
                                rootWidth - width.toFloat()
                            }

                            animate().translationX(endX).setDuration(200).start()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Measured in screen coordinates from the last point at which the view
                            // moved, so each step adds only the new movement.
                            val dx = event_.rawX - touchStartX
                            val dy = event_.rawY - touchStartY

                            if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                                val newX = translationX + dx
                                val newY = translationY + dy
                                // When maxX is negative the clamp yields 0, pinning the view to
                                // the left edge.
                                val clampedX = max(0f, min(maxX, newX))
                                val clampedY = max(0f, min(maxY, newY))
                                translationX = clampedX
                                translationY = clampedY
                                event_.setTouchStartPoint()
                            }
                        }
                        else -> {}
                    }
                    return true
                }
            }
            return true
        }
        return true
    }

    private fun MotionEvent.setTouchStartPoint() {
        touchStartX = rawX
        touchStartY = rawY
    }

    companion object {
        /** The parent's inner width, as the view's callback places it. */
        @JvmStatic
        fun rootWidthOf(view: BaseFenmeNixView) = view.rootWidth

        /** The parent's inner height, as the view's callback places it. */
        @JvmStatic
        fun rootHeightOf(view: BaseFenmeNixView) = view.rootHeight
    }

    /**
     * Every method does nothing by default. onClose and onComplete forward to closed and loaded,
     * so overriding those two covers both entry points.
     */
    open class Callback {
        open fun clicked() {}

        open fun error(e: Exception?) {}

        open fun loaded() {}

        open fun closed() {}

        /** The same as closed, as the ad's own close button calls it. */
        open fun onClose() = closed()

        /** The same as loaded, as the image loader calls it. */
        open fun onComplete() = loaded()
    }
}
