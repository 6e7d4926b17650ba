/*
 * Enumerates two ad kinds, native and banner, with no extra data.
 */
package com.obrinex.androidbase.type

enum class SlideHomeAdType {
    TYPE_NATIVE,
    TYPE_BANNER,
}
