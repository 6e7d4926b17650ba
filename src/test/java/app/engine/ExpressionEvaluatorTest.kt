/*
 * Checks ExpressionEvaluator results together with the static CalculatorState flags it sets. The
 * flags are cleared before each test. errorsAreTold clears them again between expressions, so each
 * assertion sees only the flags its own expression set.
 */
package app.engine

import app.state.CalculatorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The evaluator's grammar, angle modes and the error kinds EqualsAction tells apart. */
class ExpressionEvaluatorTest {
    private fun eval(expression: String, isDegree: Boolean = false) = ExpressionEvaluator().evaluate(expression, isDegree)

    @Before
    fun clearFlags() {
        CalculatorState.parseErrorFlag = false
        CalculatorState.mathErrorFlag = false
        CalculatorState.infinityFlag = false
    }

    @Test
    fun operatorsBindAsOnPaper() {
        assertEquals(14.0, eval("2+3×4"), 0.0)
        // Power binds tighter than unary minus and groups to the right: -2^2 is -(2^2) = -4, and
        // 2^3^2 is 2^(3^2) = 2^9 = 512.
        assertEquals(-4.0, eval("-2^2"), 0.0)
        assertEquals(512.0, eval("2^3^2"), 0.0)
        assertEquals(2.5, eval("10÷4"), 0.0)
        // 5! is 120 and 50% is 0.5, giving 120.5. 3(4 is accepted with the parenthesis left open,
        // and its implicit multiplication gives 12.
        assertEquals(120.5, eval("5!+50%"), 0.0)
        assertEquals(12.0, eval("3(4"), 0.0)
        assertEquals(2 * Math.PI, eval("2π"), 1e-12)
        assertEquals(1000.0, eval("10^3"), 0.0)
        assertEquals(Math.E, eval("exp(1)"), 1e-12)
    }

    @Test
    fun anglesAreDegreesOrRadians() {
        assertEquals(0.5, eval("cos(60)", isDegree = true), 1e-12)
        assertEquals(30.0, eval("sin⁻¹(0.5)", isDegree = true), 1e-9)
        assertEquals(Math.PI / 6, eval("sin⁻¹(0.5)"), 1e-12)
        // In degree mode, sin(180) must come out exactly 0 (the tolerance is zero), not the small
        // residue that Math.sin(Math.PI) gives.
        assertEquals(0.0, eval("sin(180)", isDegree = true), 0.0)
    }

    @Test
    fun errorsAreTold() {
        assertTrue(eval("5+").isNaN() && CalculatorState.parseErrorFlag)
        clearFlags()
        // √(-4 counts as a math error, not a parse error, even with its parenthesis left open.
        assertTrue(eval("√(-4").isNaN() && CalculatorState.mathErrorFlag && !CalculatorState.parseErrorFlag)
        clearFlags()
        assertTrue(eval("tan(90)", isDegree = true).isNaN() && CalculatorState.mathErrorFlag)
        clearFlags()
        assertTrue(eval("0÷0").isNaN() && CalculatorState.mathErrorFlag)
        clearFlags()
        // 10^400 overflows double to positive infinity and sets infinityFlag. -1÷0 gives negative
        // infinity with neither flag set.
        assertEquals(Double.POSITIVE_INFINITY, eval("10^400"), 0.0)
        assertTrue(CalculatorState.infinityFlag)
        clearFlags()
        assertEquals(Double.NEGATIVE_INFINITY, eval("-1÷0"), 0.0)
        assertTrue(!CalculatorState.infinityFlag && !CalculatorState.mathErrorFlag)
    }
}
