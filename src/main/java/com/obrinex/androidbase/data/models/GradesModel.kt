/*
 * A named grade option whose isSelect flag can be changed in place.
 */
package com.obrinex.androidbase.data.models

data class GradesModel(val name: String, var isSelect: Boolean)
