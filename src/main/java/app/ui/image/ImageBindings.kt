@file:JvmName("ImageBindings")

package app.ui.image

import android.widget.ImageView

/** Shows the drawable resource resId; null (a unit without an icon) leaves the image as it is. */
fun ImageView.loadIcon(resId: Int?) {
    if (resId != null) setImageResource(resId)
}

/** The Java form of [loadIcon] the unit list calls. */
fun setImageResource(view: ImageView, resId: Int?) = view.loadIcon(resId)
