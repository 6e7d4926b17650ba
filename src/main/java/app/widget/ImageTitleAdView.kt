/*
 * Shows an icon beside a title in a content box whose background, border and title colours come
 * from FenmeNix values. Sizing runs in two posted steps: bindFenmeNix makes the icon a square of
 * 14% of the screen's shorter side, and then resizeContent sets the box width to 44%. Only after a
 * further layout pass does resizeContent invoke the completion lambda. That lambda leads the base
 * class to call bindAdResponse or bindOfflineAd, which fill in the title and load the icon.
 */
package app.widget

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.collections.FloatAdsResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import fenmenix.model.FenmeNix
import androidx.appcompat.app.AppCompatActivity as d_2
import com.obrinex.androidbase.R
import mibetec.OfflineAdData
import util.DisplayUtils

@SuppressLint("ViewConstructor")
class ImageTitleAdView(context: d_2) : BaseFenmeNixView(context, null) {

    private val clContent by lazy { findViewById<View>(R.id.cl_content) }
    private val ivIcon by lazy { findViewById<ImageView>(R.id.iv_icon) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_title, this, true)
    }

    override fun setupUI(ecoFenmeNix: FenmeNix) {
        super.setupUI(ecoFenmeNix)
        ecoFenmeNix.paddingBottom?.toInt()?.let {
            // The fill and border change only when the box's background is a GradientDrawable. Any
            // other background leaves paddingBottom and offsetX without effect.
            val drawable = clContent.background
            if (drawable is GradientDrawable) {
                drawable.setColor(ColorStateList.valueOf(it))
            }
        }
        ecoFenmeNix.offsetX?.toInt()?.let {
            val drawable = clContent.background
            if (drawable is GradientDrawable) {
                // The border is 1 dp wide, converted to pixels by DisplayUtils, in the colour
                // taken from offsetX.
                drawable.setStroke(DisplayUtils.dpToPx(context, 1f), it)
            }
        }
        ecoFenmeNix.paddingTop?.toInt()?.let {
            tvTitle.setTextColor(it)
        }
    }

    override fun bindFenmeNix(ecoFenmeNix: FenmeNix, callback: () -> Unit) {
        ivIcon.layoutParams.apply {
            // A 1080 px shorter side gives 0.14 × 1080 = 151.2, truncated to a 151 px square.
            this.width = (0.14f * rootSize).toInt()
            height = (0.14f * rootSize).toInt()
            ivIcon.layoutParams = this
        }
        // Posting waits for the icon's new size to be applied before the content box is resized.
        ivIcon.post { resizeContent(this, callback) }
    }

    override fun bindAdResponse(adResponse: FloatAdsResponse) {
        // The title is set at once, while the icon arrives later. The loaded or error report
        // therefore reflects only the icon load.
        tvTitle.text = adResponse.title
        Glide.with(context).load(adResponse.iconUrl).listener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                callback.error(e)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                callback.loaded()
                return false
            }
        }).into(ivIcon)
    }

    override fun bindOfflineAd(offlineAdData: OfflineAdData) {
        offlineAdData.ad.let {
            tvTitle.text = it.title
            Glide.with(context).load(it.iconUrl).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.error(e)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.loaded()
                    return false
                }
            }).into(ivIcon)
            // Clicks on the whole content box, icon and title together, report clicked.
            clContent.setOnClickListener { callback.clicked() }
        }
    }

    companion object{
        @JvmStatic
        fun resizeContent(view: ImageTitleAdView, callback: () -> Unit) {
            view.clContent.let {
                it.layoutParams.apply {
                    // 44% of the shorter side, e.g. 475 px for 1080. The height stays as the
                    // layout defines it.
                    this.width = (view.rootSize * 0.44f).toInt()
                    it.layoutParams = this

                }
                // The completion lambda runs only after this second resize has been applied, so
                // content is bound into the final size.
                it.post { callback.invoke() }
            }
        }

    }
}
