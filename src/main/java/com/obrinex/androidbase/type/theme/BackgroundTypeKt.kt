/*
 * Derives an event label from a nullable background model, so "Sea Deep" becomes "Sea_Deep", and
 * null stays null.
 */
@file:JvmName("BackgroundTypeKt")

package com.obrinex.androidbase.type.theme

import com.obrinex.androidbase.model.BackgroundModel


fun BackgroundModel?.getNameEvent(): String? {
    return if (this != null) name.replace(" ", "_") else null
}
