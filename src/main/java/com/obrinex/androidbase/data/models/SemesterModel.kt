/*
 * Holds one semester's GPA as a Double, with its total credits as an Int.
 */
package com.obrinex.androidbase.data.models

data class SemesterModel(val semesterGpa: Double, val sumCredits: Int)
