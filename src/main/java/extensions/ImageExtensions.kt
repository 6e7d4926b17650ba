package extensions

import android.widget.ImageView
import util.ImageUtils

/** Loads the URL into this view (also imported as app.utils.load). */
fun ImageView.loadImage(url: String?, placeholderResId: Int?) = ImageUtils.loadImage(this, url, placeholderResId)
