package com.google.android.gms.internal.measurement

import android.widget.ImageView
import com.bumptech.glide.Glide

/** The image helper the other version's theme screens call under this name: Glide loads a picture (a resource id, file or address) into the view. */
object R1_2 {
    @JvmStatic
    fun h(view: ImageView, source: Any?) {
        Glide.with(view).load(source).into(view)
    }
}
