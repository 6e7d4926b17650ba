package com.obrinex.androidbase.type

// label: string resource id, color: color resource id, min/max: BMI range of the category
enum class BMIType(val label: Int, val color: Int, val min: Float, val max: Float) {
    /**
     * -999 and 999 act as open ends, so any BMI under 18.5 or from 40 up falls in the outer
     * categories.
     */
    TYPE_UNDER_WEIGHT(2131886691, 2131100102, -999.0f, 18.4999f),
    TYPE_HEALTHY_WEIGHT(2131886333, 2131100096, 18.5f, 24.9f),
    TYPE_PRE_OBESITY(2131886516, 2131100100, 25f, 29.9f),
    TYPE_OBESITY_CLASS_1(2131886487, 2131100097, 30f, 34.9f),
    TYPE_OBESITY_CLASS_2(2131886488, 2131100098, 35f, 39.9f),
    TYPE_OBESITY_CLASS_3(2131886489, 2131100099, 40f, 999.0f),
}
