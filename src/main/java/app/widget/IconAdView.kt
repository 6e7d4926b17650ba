/*
 * Shows a square icon ad. bindFenmeNix sets the icon box's side to primaryConfig.x percent of the
 * screen's shorter side and posts the completion lambda. The base class's bind methods then load
 * the icon URL into the image view with Glide and report the outcome through callback.
 */
package app.widget

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import fenmenix.model.FenmeNix
import app.collections.FloatAdsResponse
import androidx.appcompat.app.AppCompatActivity as d_2
import com.obrinex.androidbase.R
import mibetec.OfflineAdData

@SuppressLint("ViewConstructor")
class IconAdView(context: d_2) : BaseFenmeNixView(context, null) {

    private val ivIcon by lazy { findViewById<ImageView>(R.id.iv_icon) }
    private val clIcon by lazy { findViewById<View>(R.id.cl_icon) }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_icon, this,true)
    }

    override fun bindFenmeNix(ecoFenmeNix: FenmeNix, callback: () -> Unit) {
        clIcon.layoutParams.apply {
            width = (ecoFenmeNix.primaryConfig.x / 100f * rootSize).toInt()
            // width here is the layout params' width just assigned, so x = 15 on a 1080 px shorter
            // side gives a 162 x 162 box.
            height = width
            clIcon.layoutParams = this
            // Posting defers content binding until the new size has been applied.
            clIcon.post { callback.invoke() }
        }
    }

    override fun bindAdResponse(adResponse: FloatAdsResponse) {
        Glide.with(context).load(adResponse.iconUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                // callback here is the view's property. Returning false lets Glide continue its
                // normal failure handling on the target.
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
                // Returning false lets Glide put the drawable into ivIcon after this listener
                // runs.
                callback.loaded()
                return false
            }
        }).into(ivIcon)
    }

    override fun bindOfflineAd(offlineAdData: OfflineAdData) {
        Glide.with(context).load(offlineAdData.ad.iconUrl).listener(object : RequestListener<Drawable> {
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

        // Clicks anywhere on the icon box report clicked through the view's callback.
        clIcon.setOnClickListener { callback.clicked() }
    }
}
