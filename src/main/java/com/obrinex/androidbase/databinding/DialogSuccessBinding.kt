/*
 * Data binding for dialog_success with no bindable variables (count 0); its three icons are looked
 * up by id once, at construction.
 */
package com.obrinex.androidbase.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.obrinex.androidbase.R

/** Binding of dialog_success (built by DataBinderMapperImpl): its three icons. */
class DialogSuccessBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(0, root, component) {
    @JvmField
    val ivNative: ImageView = root.findViewById(R.id.ivNative)

    @JvmField
    val ivPro: ImageView = root.findViewById(R.id.ivPro)

    @JvmField
    val ivVideo: ImageView = root.findViewById(R.id.ivVideo)
}
