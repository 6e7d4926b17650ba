/*
 * Fills whichever child views carry the expected ids with a NativeAd's content, and makes the info
 * view and the call-to-action button open one lazily built info dialog. setNativeAd stores the ad
 * first. It then fills the image, text and price views and passes the stored ad to the media view
 * through setMediaView. Any id missing from the inflated layout is skipped. setInfoAdsCallback
 * works before or after setNativeAd, since both reach the dialog through the same lazy field.
 */
package com.obrinex.ads.nativead

import app.policy.LoadingDialog as EcoInfoAdsDialog
import app.ads.AdsBase as EcoInfoAdsCallback
import app.ads3.NativeAd
import app.collections.AdContent
import app.ads.nativeview.PlaceholderButton as EcoActionButton
import app.ads.nativeview.ActionTextView as EcoActionTextView
import app.ads.nativeview.CaptionTextView as EcoCaptionTextView
import app.ads.nativeview.DescriptionTextView as EcoDescriptionTextView
import app.ads.nativeview.PlaceholderImageView as EcoImageView
import app.ads.nativeview.PlaceholderTextView as EcoPlaceholderTextView
import app.ads.nativeview.TitleTextView as EcoTitleTextView

import util.ImageUtils

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrinex.ads.R
import com.obrinex.ads.nativead.view.EcoMediaView

class EcoNativeAdView : ConstraintLayout {
    private var nativeAd: NativeAd? = null

    /** The ad shown here, as the click handlers read it. */
    val viewModel: NativeAd?
        get() = nativeAd
    /**
     * The dialog is built on first use with this view's context. setInfoAdsCallback, a click and
     * showDialogInfoAds all share this one instance.
     */
    private val dialogInfoAds: EcoInfoAdsDialog by lazy { EcoInfoAdsDialog(context) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lookup is posted so it runs on a later turn of the main queue, not during inflation.
        // A layout without the info id gets no listener.
        post {
            val infoView: View? = findViewById(R.id.ecoNativeAdInfo)
            infoView?.setOnClickListener { showDialogInfoAds(this) }
        }
    }

    fun setInfoAdsCallback(ecoInfoAdsCallback: EcoInfoAdsCallback) {
        dialogInfoAds.callbacks = ecoInfoAdsCallback
    }

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        val background: EcoImageView? = findViewById(R.id.ecoNativeBackground)
        val adSolutionNativeAppModel: AdContent = nativeAd.app
        background?.let { ImageUtils.load(it, adSolutionNativeAppModel.imageUrl(), null) }
        val description: EcoDescriptionTextView? = findViewById(R.id.ecoNativeAdDescription)
        description?.setText(adSolutionNativeAppModel.description())
        val button: EcoActionButton? = findViewById(R.id.ecoCallToActionButton)
        button?.let {
            setCallToActionViews(it)
            it.setText(adSolutionNativeAppModel.callToAction())
        }
        // This must come after this.nativeAd is assigned above, because setMediaView reads that
        // field and does nothing while it is null.
        val mediaView: EcoMediaView? = findViewById(R.id.ecoMediaView)
        mediaView?.let { setMediaView(it) }
        val titleTextView: EcoTitleTextView? = findViewById(R.id.ecoNativeAdTitle)
        titleTextView?.setText(adSolutionNativeAppModel.title())
        val advertiserTextView: EcoPlaceholderTextView? = findViewById(R.id.ecoNativeAdAdvertiser)
        advertiserTextView?.setText(adSolutionNativeAppModel.advertiser())
        val actionTextView: EcoActionTextView? = findViewById(R.id.ecoNativeAdAction)
        actionTextView?.setText(adSolutionNativeAppModel.action().toString())
        val priceTextView: EcoCaptionTextView? = findViewById(R.id.ecoNativeAdPrice)
        // A price of 12,400 is divided to 12.4 and printed with no decimals as 12k, and 3,200,000
        // gives 3M. Below 1,000 the value's own toString is shown.
        priceTextView?.setText(adSolutionNativeAppModel.price().let { price ->
            when {
                price >= 1_000_000 -> String.format("%.0fM", price / 1_000_000)
                price >= 1_000 -> String.format("%.0fk", price / 1_000)
                else -> price.toString()
            }
        })
    }

    fun setCallToActionViews(vararg views: View) {
        val callToActionListener = View.OnClickListener { dialogInfoAds.show() }
        for (view in views) {
            view.setOnClickListener(callToActionListener)
        }
    }

    fun setMediaView(ecoMediaView: EcoMediaView) {
        nativeAd?.let { ecoMediaView.setNativeAd(it) }
    }

    companion object {

        @JvmStatic
        fun showDialogInfoAds(view: EcoNativeAdView) {
            view.dialogInfoAds.show()
        }
    }
}
