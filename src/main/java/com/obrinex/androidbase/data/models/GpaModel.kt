/*
 * One course entry: grades is held as text, credits as an integer, and all fields are mutable.
 */
package com.obrinex.androidbase.data.models

data class GpaModel(
    var courseName: String,
    var grades: String,
    var credits: Int
)
