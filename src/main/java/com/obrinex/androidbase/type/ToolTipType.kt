/*
 * Pairs each tooltip kind with a fixed string key, theme or menu.
 */
package com.obrinex.androidbase.type

enum class ToolTipType(val key: String) {
    TYPE_THEME("theme"),
    TYPE_MENU("menu"),
}
