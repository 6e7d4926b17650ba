package app.state

/** What the last evaluation ran into; the evaluator sets the flags, its callers clear them. */
object CalculatorState {
    /** The input doesn't parse. */
    @JvmField
    var parseErrorFlag = false

    /** A value is outside a function's domain, e.g. √ of a negative number. */
    @JvmField
    var mathErrorFlag = false

    /** A result grew too large. */
    @JvmField
    var infinityFlag = false

    var hasError: Boolean
        get() = parseErrorFlag
        set(value) {
            parseErrorFlag = value
        }

    var hasInvalidOperation: Boolean
        get() = mathErrorFlag
        set(value) {
            mathErrorFlag = value
        }

    var hasOverflow: Boolean
        get() = infinityFlag
        set(value) {
            infinityFlag = value
        }
}
