/*
 * Exposes a String parser to Java as DialogUpdateModelKt.convertToDialogUpdateModel.
 */
@file:JvmName("DialogUpdateModelKt")

package com.obrinex.androidbase.model

import json.JsonParser

fun String.convertToDialogUpdateModel(): DialogUpdateModel? =
    JsonParser().fromJson(DialogUpdateModel::class.java, this)
