package app.expression

/** An expression as typed, made ready for the evaluator. */
object ExpressionNormalizer {
    /** Drops the grouping separators and makes the decimal separator ".". */
    @JvmStatic
    fun normalize(text: String, decimalSeparator: String, groupingSeparator: String): String =
        text.replace(groupingSeparator, "").replace(decimalSeparator, ".")
}

fun String.normalizeDecimalInput(decimalSeparator: String, groupingSeparator: String): String =
    ExpressionNormalizer.normalize(this, decimalSeparator, groupingSeparator)
