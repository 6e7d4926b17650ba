/*
 * View binding for fragment_preview_background: inflate inflates the layout, and the constructor
 * looks up the back, premium, background, theme-preview and apply views once by id.
 */
package com.obrinex.androidbase.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** The background preview's views in fragment_preview_background. */
class FragmentPreviewBackgroundBinding(private val rootView: View) : ViewBinding {
    /**
     * The field names differ from the layout ids: back is icon_view and the background image is
     * background_one.
     */
    @JvmField
    val btnBack: ImageView = rootView.findViewById(R.id.icon_view)

    @JvmField
    val btnPremium: View = rootView.findViewById(R.id.preview_premium)

    @JvmField
    val imgBg: ImageView = rootView.findViewById(R.id.background_one)

    @JvmField
    val imgCalTheme: ImageView = rootView.findViewById(R.id.preview_image)

    /**
     * Typed as View, so any kind of view with this id fits.
     */
    @JvmField
    val ivUse: View = rootView.findViewById(R.id.preview_apply)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true, the root is added to parent during inflation.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentPreviewBackgroundBinding(inflater.inflate(R.layout.fragment_preview_background, parent, attachToParent))
    }
}
