@file:JvmName("BackgroundTypeKt")

package com.obrinex.androidbase.type.theme

import com.obrinex.androidbase.model.BackgroundModel

import fa.n_2

/**
 * Safe to call on a null model, which yields null rather than throwing.
 */
fun BackgroundModel?.getNameEvent(): String? {
    return if (this != null) n_2.L(name, " ", "_") else null
}
