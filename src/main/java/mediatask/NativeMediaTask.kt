package mediatask

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.ads3.NativeAd
import com.obrinex.ads.nativead.view.EcoMediaView
import util.ImageUtils

/**
 * Fills the media view of a native ad with the ad's image. (The video path needs an ExoPlayer,
 * which this build does not have.)
 */
class NativeMediaTask(
    private val view: EcoMediaView,
    private val kind: Int,
    private val nativeAd: NativeAd
) : Runnable {
    override fun run() {
        val image = AppCompatImageView(view.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        view.removeAllViews()
        view.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.imageView = image
        ImageUtils.load(image, nativeAd.app.imageUrl(), null)
        view.isReady = true
    }
}
