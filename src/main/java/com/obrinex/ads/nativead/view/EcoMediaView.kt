package com.obrinex.ads.nativead.view

import androidx.media3.common.Player as V_2
import app.ads3.NativeAd
import mediatask.NativeMediaTask

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.ui.PlayerView

import com.obrinex.ads.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EcoMediaView : FrameLayout {
    var player: V_2? = null

    private var playerView: PlayerView? = null

    var coverImageView: AppCompatImageView? = null

    var progressBar: ProgressBar? = null

    var imageView: AppCompatImageView? = null

    var isReady = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The id is fixed here so EcoNativeAdView finds this view by R.id.ecoMediaView, whatever
        // id the layout gives it.
        id = R.id.ecoMediaView
    }

    override fun onDetachedFromWindow() {
        // The player is released and unbound from the PlayerView before the view leaves the
        // window, so no playback outlives it.
        player?.release()
        player = null
        playerView?.player = null
        playerView = null
        super.onDetachedFromWindow()
    }

    /**
     * Displays the media of the given native ad in this view.
     * @param nativeAd the ad whose media is shown.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        // The previous ad's player is released first, so binding a new ad never leaves the old one
        // running.
        player?.release()
        player = null
        playerView?.player = null
        playerView = null
        // The fields are reset on the main thread, and the media task is then posted back to this
        // view's queue.
        CoroutineScope(Dispatchers.Main).launch {

            imageView = null
            coverImageView = null
            progressBar = null
            isReady = false
            post(NativeMediaTask(this@EcoMediaView, 3, nativeAd))
        }
    }
}
