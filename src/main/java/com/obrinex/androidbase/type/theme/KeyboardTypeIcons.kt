@file:JvmName("KeyboardTypeIcons")

package com.obrinex.androidbase.type.theme

/** The theme's picture (its resource). */
fun KeyboardType.getSubIcon(): Int = resource
