/*
 * Lists four period choices: none, week, month and year.
 */
package com.obrinex.androidbase.type

enum class PeriodTimeType {
    TYPE_NONE,
    TYPE_WEEK,
    TYPE_MONTH,
    TYPE_YEAR,
}
