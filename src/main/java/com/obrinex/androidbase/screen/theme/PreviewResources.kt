@file:JvmName("PreviewResources")

package com.obrinex.androidbase.screen.theme

import com.obrinex.androidbase.model.BackgroundModel
import com.obrinex.androidbase.type.theme.KeyboardType

/** The background's picture (resource id, file or address), or null with no background. */
fun BackgroundModel?.getResource(): Any? = this?.resource

/** The keyboard theme's preview picture. */
fun KeyboardType.getPreviewRes(): Int = resource
