/*
 * Shows a single image ad whose box width is a percentage of the screen's shorter side and whose
 * height follows the image's aspect ratio. bindFenmeNix downloads the image only to measure it,
 * resizes the box, and posts the completion lambda. The base class then calls bindAdResponse or
 * bindOfflineAd, which download the image again into the icon view and report loaded or error.
 */
package app.widget

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.collections.FloatAdsResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import fenmenix.model.FenmeNix
import androidx.appcompat.app.AppCompatActivity as d_2
import com.obrinex.androidbase.R
import mibetec.OfflineAdData

@SuppressLint("ViewConstructor")
class BitmapAdView(context: d_2) : BaseFenmeNixView(context, null) {

    private val ivIcon by lazy { findViewById<ImageView>(R.id.iv_icon) }
    private val clIcon by lazy { findViewById<View>(R.id.cl_icon) }

    init {
        // Attaches the inflated layout to this view, so the base class's lazy lookups search it.
        LayoutInflater.from(context).inflate(R.layout.layout_icon, this,true)
    }

    override fun bindFenmeNix(ecoFenmeNix: FenmeNix, callback: () -> Unit) {
        // Prefers the online response when one is set. With neither set the URL is null and Glide
        // reports a failed load.
        val url = if (floatAdsResponse != null) floatAdsResponse?.imageUrl else offlineAd?.ad?.imageUrl
        Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // Scale the icon to the configured width, keeping the bitmap's aspect ratio
                clIcon.layoutParams.apply {
                    val rootSize =  rootSize
                    // secondaryConfig.x is a percentage: x = 20 on a 1080 px shorter side gives
                    // 216 px, and a 400 x 200 bitmap then gets a height of 108.
                    val width = ecoFenmeNix.secondaryConfig.x / 100f * rootSize
                    val height = width * resource.height / resource.width
                    this.width = width.toInt()
                    this.height = height.toInt()
                    clIcon.layoutParams = this
                    // Here callback is the completion lambda parameter, which shadows the view's
                    // callback property. Posting lets the new size take effect before content is
                    // bound.
                    clIcon.post { callback.invoke() }
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failure reports error and never runs the completion lambda, so no bind method
                // follows.
                this@BitmapAdView.callback.error(Exception("Load Image error"))
            }
        })
    }

    override fun bindAdResponse(adResponse: FloatAdsResponse) {
        // The image is loaded again here to display it; bindFenmeNix used it only for sizing.
        Glide.with(this).asBitmap().load(adResponse.imageUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                ivIcon.setImageBitmap(resource)
                clIcon.post { this@BitmapAdView.callback.loaded() }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                this@BitmapAdView.callback.error(Exception("Load Image error"))
            }
        })
    }

    override fun bindOfflineAd(offlineAdData: OfflineAdData) {
        Glide.with(this).asBitmap().load(offlineAdData.ad.imageUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                ivIcon.setImageBitmap(resource)
                clIcon.post { this@BitmapAdView.callback.loaded() }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                this@BitmapAdView.callback.error(Exception("Load Image error"))
            }
        })

        // No parameter shadows callback here, so clicks on the icon box reach the view's callback
        // property.
        clIcon.setOnClickListener { callback.clicked() }
    }
}
