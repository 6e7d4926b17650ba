/*
 * Handles a click on the equals key. It takes the expression in the input field and normalizes it
 * for the field's decimal and grouping separators. It evaluates the result in the current angle
 * mode. Then it either writes the formatted result back into the field or reports a message
 * through textDisplayListener. The evaluator reports problems through the shared CalculatorState
 * flags. That is why the flags are reset before each evaluation and read after it. A successful
 * result that differs from the expression is passed to saveHistoryListener. resetOnNextInput is
 * set so that later edits start from the result.
 */
package app.calculator.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obrinex.androidbase.R;
import com.obrinex.androidbase.custom_view.InputCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

import app.engine.ExpressionEvaluator;
import app.engine.ExpressionFormatter;
import app.expression.ExpressionNormalizer;
import app.state.CalculatorState;
import app.ui.widget.ViewHelpersKt;

import P8.l_2;

public final class EqualsAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    public EqualsAction(CalculatorKeypad calculatorKeypad) {
        super(1);
        this.controller = calculatorKeypad;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        Intrinsics.e("it", view);
        CalculatorKeypad calculatorKeypad = this.controller;
        calculatorKeypad.sendButtonEvent(view);
        Function0<Unit> onEqualsButtonClick = calculatorKeypad.getOnEqualsButtonClick();
        if (onEqualsButtonClick != null) {
            onEqualsButtonClick.invoke();
        }
        InputCalculator inputCalculator = calculatorKeypad.inputCalculator;
        if (inputCalculator != null) {
            String expression = inputCalculator.getText().toString();
            // With an empty field, nothing is evaluated and the listener only receives an empty
            // message (see the final else).
            if (!Intrinsics.a(expression, "")) {
                // Error flags are set by the evaluator
                CalculatorState.infinityFlag = false;
                CalculatorState.mathErrorFlag = false;
                CalculatorState.parseErrorFlag = false;
                String input = inputCalculator.getText().toString();
                String decimalSeparator = inputCalculator.decimalSeparator;
                String groupingSeparator = inputCalculator.groupingSeparator;
                String normalized = ExpressionNormalizer.normalize(input, decimalSeparator, groupingSeparator);
                // The result is a double that may be NaN or infinite. These are handled separately
                // from the flags below.
                double result = new ExpressionEvaluator().evaluate(normalized, inputCalculator.isDegreeMode);
                if (!Double.isNaN(result) && !Double.isInfinite(result)) {
                    // The result is rounded to 10 decimal places to hide binary artefacts. For
                    // example, 0.30000000000000004 becomes 0.3000000000, which is 0.3.
                    result = new BigDecimal(result).setScale(10, RoundingMode.HALF_EVEN).doubleValue();
                }
                // Finite values go through BigDecimal.valueOf(...).toPlainString(), which avoids
                // exponent notation: 1.5E10 becomes "15000000000". Trailing zeros are stripped,
                // and "." is swapped for the field's decimal separator before grouping is applied.
                // NaN and Infinity keep their plain Java text.
                String formatted = ExpressionFormatter.format((Double.isNaN(result) || Double.isInfinite(result) ? String.valueOf(result) : BigDecimal.valueOf(result).stripTrailingZeros().toPlainString()).replace(".", inputCalculator.decimalSeparator), decimalSeparator, groupingSeparator);
                // The checks below run in priority order: parse error, math error, infinity, a
                // finite result with a flag set, and finally NaN. The first argument to the
                // listener is TRUE for the error messages and FALSE for the signed-infinity texts
                // and the flagged finite result.
                if (Double.isNaN(result) || Double.isInfinite(result) || CalculatorState.parseErrorFlag || CalculatorState.mathErrorFlag || CalculatorState.infinityFlag) {
                    if (CalculatorState.parseErrorFlag) {
                        Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                        if (listener != null) {
                            listener.invoke(Boolean.TRUE, ViewHelpersKt.getStringRes(inputCalculator, R.string.error_invalid_expression));
                        }
                    } else if (CalculatorState.mathErrorFlag) {
                        Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                        if (listener != null) {
                            listener.invoke(Boolean.TRUE, ViewHelpersKt.getStringRes(inputCalculator, R.string.error_math));
                        }
                    } else if (Double.isInfinite(result)) {
                        if (CalculatorState.infinityFlag) {
                            Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                            if (listener != null) {
                                listener.invoke(Boolean.TRUE, ViewHelpersKt.getStringRes(inputCalculator, R.string.error_too_large));
                            }
                        } else if (result < 0.0) {
                            Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                            if (listener != null) {
                                listener.invoke(Boolean.FALSE, "-".concat(ViewHelpersKt.getStringRes(inputCalculator, R.string.infinity)));
                            }
                        } else {
                            Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                            if (listener != null) {
                                listener.invoke(Boolean.FALSE, ViewHelpersKt.getStringRes(inputCalculator, R.string.positive_infinity));
                            }
                        }
                    } else if (!Double.isNaN(result)) {
                        Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                        if (listener != null) {
                            listener.invoke(Boolean.FALSE, formatted);
                        }
                        inputCalculator.resetOnNextInput = true;
                    } else {
                        Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                        if (listener != null) {
                            listener.invoke(Boolean.TRUE, ViewHelpersKt.getStringRes(inputCalculator, R.string.error_undefined));
                        }
                    }
                } else {
                    // The test result * 10 % 10 == 0 picks out whole numbers. For example, 3.0
                    // gives 30 % 10 = 0 and is printed with "%.0f" as "3". A value like 3.5 gives
                    // 5 and keeps its fraction.
                    double d = 10;
                    // Whole numbers are shown without a fraction part
                    if (result * d % d == 0.0) {
                        formatted = ExpressionFormatter.format(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(result)}, 1)), decimalSeparator, groupingSeparator);
                    }
                    inputCalculator.setCursorVisible(false);
                    inputCalculator.setText(formatted);
                    // The cursor is placed after the result so the next typing continues from its
                    // end.
                    inputCalculator.setSelection(inputCalculator.length());
                    inputCalculator.setCursorVisible(false);
                    Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                    if (listener != null) {
                        // Sending an empty message clears any earlier error text.
                        listener.invoke(Boolean.FALSE, "");
                    }
                    // No history entry is made when the result text equals what was typed, for
                    // example pressing equals on "5".
                    if (!Intrinsics.a(expression, formatted)) {
                        Function2<? super String, ? super String, Unit> historyListener = inputCalculator.saveHistoryListener;
                        if (historyListener != null) {
                            historyListener.invoke(expression, formatted);
                        }
                    }
                    inputCalculator.resetOnNextInput = true;
                }
            } else {
                Function2<? super Boolean, ? super String, Unit> listener = inputCalculator.textDisplayListener;
                if (listener != null) {
                    listener.invoke(Boolean.FALSE, "");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
