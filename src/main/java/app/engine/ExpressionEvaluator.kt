package app.engine

import app.state.CalculatorState
import kotlin.math.abs
import kotlin.math.floor

/**
 * Evaluates a calculator expression as the keys type it, after normalisation ("." decimals, no
 * grouping): numbers, + - × ÷ ^, postfix % and !, √, π, e, sin( cos( tan( and their ⁻¹ forms,
 * ln( log( exp(, unary minus, implicit multiplication (2π, 3(4)) and parentheses left open.
 * Angles are in degrees when isDegree is set, else in radians.
 *
 * A result that can't be computed is NaN, with CalculatorState.parseErrorFlag set for input that
 * doesn't parse and mathErrorFlag for a value outside a function's domain. A finite calculation
 * whose result is too large is infinite, with infinityFlag set; a division by zero is ±infinity
 * with no flag.
 */
class ExpressionEvaluator {
    private var text = ""
    private var pos = 0
    private var isDegree = false

    fun evaluate(expression: String, isDegree: Boolean): Double {
        text = expression
        pos = 0
        this.isDegree = isDegree
        return try {
            val result = parseSum()
            if (pos < text.length) throw ParseException()
            result
        } catch (e: ParseException) {
            CalculatorState.parseErrorFlag = true
            Double.NaN
        } catch (e: MathException) {
            CalculatorState.mathErrorFlag = true
            Double.NaN
        }
    }

    private class ParseException : Exception()

    private class MathException : Exception()

    private fun peek(): Char? = text.getOrNull(pos)

    private fun eat(token: String): Boolean {
        if (!text.startsWith(token, pos)) return false
        pos += token.length
        return true
    }

    private fun parseSum(): Double {
        var value = parseProduct()
        while (true) {
            value = when {
                eat("+") -> parseProduct().let { checked(value + it, value, it) }
                eat("-") -> parseProduct().let { checked(value - it, value, it) }
                else -> return value
            }
        }
    }

    private fun parseProduct(): Double {
        var value = parseUnary()
        while (true) {
            value = when {
                eat("×") -> parseUnary().let { checked(value * it, value, it) }
                eat("÷") -> {
                    val divisor = parseUnary()
                    if (divisor == 0.0 && value == 0.0) throw MathException()
                    if (divisor == 0.0) value / divisor else checked(value / divisor, value)
                }
                startsOperand() -> parseUnary().let { checked(value * it, value, it) }
                else -> return value
            }
        }
    }

    private fun parseUnary(): Double = when {
        eat("-") -> -parseUnary()
        eat("+") -> parseUnary()
        else -> parsePower()
    }

    private fun parsePower(): Double {
        val base = parsePostfix()
        if (!eat("^")) return base
        val exponent = parseUnary()
        val value = Math.pow(base, exponent)
        if (value.isNaN()) throw MathException()
        return checked(value, base, exponent)
    }

    private fun parsePostfix(): Double {
        var value = parsePrimary()
        while (true) {
            value = when {
                eat("!") -> factorial(value)
                eat("%") -> value / 100
                else -> return value
            }
        }
    }

    private fun startsOperand(): Boolean {
        val c = peek() ?: return false
        return c.isDigit() || c == '.' || c == '(' || c == 'π' || c == '√' || c.isLetter()
    }

    private fun parsePrimary(): Double {
        val c = peek() ?: throw ParseException()
        return when {
            c.isDigit() || c == '.' -> parseNumber()
            eat("π") -> Math.PI
            eat("√") -> {
                val value = parseUnary()
                if (value < 0) throw MathException()
                Math.sqrt(value)
            }
            eat("(") -> parseGroup()
            else -> parseFunction()
        }
    }

    /** The inside of a parenthesis whose "(" is read; the ")" may be left open at the end. */
    private fun parseGroup(): Double {
        val value = parseSum()
        if (!eat(")") && pos < text.length) throw ParseException()
        return value
    }

    private fun parseNumber(): Double {
        val start = pos
        while (peek()?.let { it.isDigit() || it == '.' } == true) pos++
        if (peek() == 'E') {
            pos++
            if (peek() == '-' || peek() == '+') pos++
            while (peek()?.isDigit() == true) pos++
        }
        return text.substring(start, pos).toDoubleOrNull() ?: throw ParseException()
    }

    private fun parseFunction(): Double {
        for (name in FUNCTIONS) {
            if (eat("$name(")) return apply(name, parseGroup())
        }
        if (eat("e")) return Math.E
        throw ParseException()
    }

    private fun apply(name: String, x: Double): Double {
        val value = when (name) {
            "sin" -> if (isDegree) sinDegrees(x) else Math.sin(x)
            "cos" -> if (isDegree) sinDegrees(x + 90) else Math.cos(x)
            "tan" -> if (isDegree) tanDegrees(x) else Math.tan(x)
            "sin⁻¹" -> toAngle(Math.asin(x))
            "cos⁻¹" -> toAngle(Math.acos(x))
            "tan⁻¹" -> toAngle(Math.atan(x))
            "ln" -> if (x <= 0) throw MathException() else Math.log(x)
            "log" -> if (x <= 0) throw MathException() else Math.log10(x)
            else -> Math.exp(x)
        }
        if (value.isNaN()) throw MathException()
        return checked(value, x)
    }

    private fun toAngle(radians: Double) = if (isDegree) Math.toDegrees(radians) else radians

    /** sin of an angle in degrees, exact at multiples of 90°. */
    private fun sinDegrees(degrees: Double): Double {
        val angle = degrees.mod(360.0)
        return when (angle) {
            0.0, 180.0 -> 0.0
            90.0 -> 1.0
            270.0 -> -1.0
            else -> Math.sin(Math.toRadians(angle))
        }
    }

    private fun tanDegrees(degrees: Double): Double {
        val angle = degrees.mod(180.0)
        if (angle == 90.0) throw MathException()
        return if (angle == 0.0) 0.0 else Math.tan(Math.toRadians(angle))
    }

    private fun factorial(n: Double): Double {
        if (n < 0 || n != floor(n)) throw MathException()
        var value = 1.0
        var i = 2.0
        while (i <= n && !value.isInfinite()) value *= i++
        return checked(value, n)
    }

    /** A result that overflowed from finite operands is flagged. */
    private fun checked(value: Double, vararg operands: Double): Double {
        if (value.isInfinite() && operands.all { !it.isInfinite() && abs(it) < Double.MAX_VALUE }) {
            CalculatorState.infinityFlag = true
        }
        return value
    }

    private companion object {
        /** Longer names first, so sin⁻¹( is not read as sin( followed by "⁻¹". */
        val FUNCTIONS = listOf("sin⁻¹", "cos⁻¹", "tan⁻¹", "sin", "cos", "tan", "ln", "log", "exp")
    }
}
