@file:JvmName("DialogUpdateModelKt")

package com.obrinex.androidbase.model

import json.JsonConverter

/**
 * Maps JSON keys to fields through their JsonKey annotations.
 */
fun String.convertToDialogUpdateModel(): DialogUpdateModel =
    JsonConverter().fromJson(DialogUpdateModel::class.java, this)
