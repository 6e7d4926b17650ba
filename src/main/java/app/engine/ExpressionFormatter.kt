package app.engine

/** Grouping of the numbers in a calculator expression, as the input shows them. */
object ExpressionFormatter {
    /**
     * Regroups the integer part of each number in text by thousands, e.g. "1234567.891+2000"
     * with "." and "," gives "1,234,567.891+2,000". The decimal part is left as it is.
     */
    @JvmStatic
    fun format(text: String, decimalSeparator: String, groupingSeparator: String): String {
        val plain = text.replace(groupingSeparator, "")
        val result = StringBuilder()
        var i = 0
        while (i < plain.length) {
            if (!plain[i].isDigit()) {
                result.append(plain[i++])
                continue
            }
            val start = i
            while (i < plain.length && plain[i].isDigit()) i++
            val digits = plain.substring(start, i)
            val afterSeparator = start >= decimalSeparator.length &&
                plain.startsWith(decimalSeparator, start - decimalSeparator.length)
            if (afterSeparator || plain.getOrNull(start - 1) == 'E' || plain.getOrNull(start - 2) == 'E') {
                result.append(digits)
            } else {
                digits.forEachIndexed { index, c ->
                    if (index > 0 && (digits.length - index) % 3 == 0) result.append(groupingSeparator)
                    result.append(c)
                }
            }
        }
        return result.toString()
    }
}

fun String.addThousandSeparator(decimalSeparator: String, groupingSeparator: String): String =
    ExpressionFormatter.format(this, decimalSeparator, groupingSeparator)

/** The numbers of the text, each a run of digits, grouping and decimal separators. */
fun String.splitNumbers(decimalSeparator: String): List<String> {
    val numberChars = "0123456789" + decimalSeparator
    val numbers = ArrayList<String>()
    val current = StringBuilder()
    for (c in this) {
        if (c in numberChars || (c == ',' || c == '.' || c == ' ' || c == '\u00a0') && current.isNotEmpty()) {
            current.append(c)
        } else if (current.isNotEmpty()) {
            numbers.add(current.toString())
            current.clear()
        }
    }
    if (current.isNotEmpty()) numbers.add(current.toString())
    return numbers
}
