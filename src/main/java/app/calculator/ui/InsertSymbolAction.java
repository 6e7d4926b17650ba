/*
 * Handles a click on an operator key (+, -, ×, ÷, ^, %). It decides from the characters around the
 * cursor whether to insert the symbol, replace a neighbouring operator, delete one, or ignore the
 * click. On an empty field only "-" is accepted. The symbol is ignored if it already sits on
 * either side of the cursor, if it follows "√", or if it is next to the decimal separator. After
 * "(", only "-" may follow. Direct edits use setText and setSelection, while plain insertions go
 * through insertInput.
 */
package app.calculator.ui;

import kotlin.Pair;
import kotlin.Unit;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obrinex.androidbase.custom_view.InputCalculator;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

import P8.l_2;

public final class InsertSymbolAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    public final Pair<View, String> symbol;

    public InsertSymbolAction(CalculatorKeypad calculatorKeypad, Pair<? extends View, String> pair) {
        super(1);
        this.controller = calculatorKeypad;

        this.symbol = (Pair<View, String>) pair;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        Intrinsics.e("it", view);
        this.controller.sendButtonEvent(view);
        InputCalculator inputCalculator = this.controller.inputCalculator;
        if (inputCalculator != null) {
            String second = this.symbol.getSecond();
            Intrinsics.e("currentSymbol", second);
            int length = inputCalculator.getText().length();
            if (length > 0) {
                int selectionStart = inputCalculator.getSelectionStart();
                // Characters right after and right before the cursor, "0" when there is none
                Object next = StringsKt.getOrNull(inputCalculator.getText(), selectionStart);
                // At the start or end of the text, the missing neighbour reads as "0". A real "0"
                // digit therefore looks the same as no character here.
                String obj2 = (next == null ? "0" : next).toString();
                Object previous = StringsKt.getOrNull(inputCalculator.getText(), selectionStart - 1);
                String obj3 = (previous == null ? "0" : previous).toString();
                if (!Intrinsics.a(second, obj3) && !Intrinsics.a(second, obj2)) {
                    if (!Intrinsics.a(obj3, "\u221a")) {
                        String str = inputCalculator.decimalSeparator;
                        if (!Intrinsics.a(obj3, str) && !Intrinsics.a(obj2, str)) {
                            if (Intrinsics.a(obj3, "(") && !Intrinsics.a(second, "-")) {
                                return Unit.INSTANCE;
                            }
                            // The character before the cursor is an operator. obj4 holds the text
                            // before that operator and obj5 holds the text after the cursor.
                            if (Pattern.compile("[+\\-÷×^]").matcher(obj3).matches()) {
                                String obj4 = inputCalculator.getText().subSequence(0, selectionStart - 1).toString();
                                String obj5 = inputCalculator.getText().subSequence(selectionStart, length).toString();
                                // A "-" used as a sign cannot be followed by ÷ or ×. For example,
                                // "5×-" followed by ÷ is ignored.
                                if (Intrinsics.a(obj3, "-") && StringsKt.contains("÷×", second, false)) {
                                    return Unit.INSTANCE;
                                }
                                if (!Intrinsics.a(second, "-")) {
                                    if (selectionStart > 1) {
                                        CharSequence text = inputCalculator.getText();
                                        if (!Intrinsics.a(text != null ? (Object) Character.valueOf(text.charAt(selectionStart - 2)) : Integer.valueOf(0), '(')) {
                                            // A "+" replaces the previous operator only when the
                                            // character before it is not also an operator. So
                                            // "5×-" followed by + is ignored, and the sign stays.
                                            if (Intrinsics.a(second, "+")) {
                                                String valueOf = String.valueOf(StringsKt.getOrNull(inputCalculator.getText(), selectionStart - 2));
                                                if (!Pattern.compile("[+\\-÷×^]").matcher(valueOf).matches()) {
                                                    inputCalculator.setText(obj4 + second + obj5);
                                                    inputCalculator.setSelection(selectionStart);
                                                    return Unit.INSTANCE;
                                                }
                                                return Unit.INSTANCE;
                                            }
                                            // Any other operator replaces the previous one, and
                                            // the cursor stays put. For example, "5×" followed by
                                            // ÷ gives "5÷".
                                            inputCalculator.setText(obj4 + second + obj5);
                                            inputCalculator.setSelection(selectionStart);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // A "+" typed after "(" or at the start removes the operator before the cursor
                                    if (Intrinsics.a(second, "+")) {
                                        inputCalculator.setText(obj4 + obj5);
                                        inputCalculator.setSelection(selectionStart - 1);
                                    }
                                    return Unit.INSTANCE;
                                } else if (!StringsKt.contains("+-", obj3, false)) {
                                    inputCalculator.setText(obj4 + obj3 + second + obj5);
                                    inputCalculator.setSelection(selectionStart + 1);
                                    return Unit.INSTANCE;
                                } else {
                                    inputCalculator.setText(obj4 + second + obj5);
                                    inputCalculator.setSelection(selectionStart);
                                    return Unit.INSTANCE;
                                }
                            } else if (!Pattern.compile("[+\\-÷×^%!]").matcher(obj2).matches() || Intrinsics.a(second, "%")) {
                                if (selectionStart > 0 || (!Intrinsics.a(obj2, "0") && Intrinsics.a(second, "-"))) {
                                    inputCalculator.insertInput(second);
                                }
                            } else {
                                // The next character is an operator, %, or !, so the symbol
                                // overwrites it. valueOf3 skips that one character.
                                CharSequence text2 = inputCalculator.getText();
                                String valueOf2 = String.valueOf(text2 != null ? text2.subSequence(0, selectionStart) : null);
                                CharSequence text3 = inputCalculator.getText();
                                String valueOf3 = String.valueOf(text3 != null ? text3.subSequence(selectionStart + 1, length) : null);
                                // At the start or after "(", a "+" deletes the following operator
                                // and other symbols do nothing. Elsewhere the symbol replaces it
                                // and the cursor moves past it.
                                if (selectionStart <= 0 || Intrinsics.a(obj3, "(")) {
                                    if (Intrinsics.a(second, "+")) {
                                        inputCalculator.setText(valueOf2.concat(valueOf3));
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    inputCalculator.setText(valueOf2 + second + valueOf3);
                                    inputCalculator.setSelection(selectionStart + 1);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            } else if (Intrinsics.a(second, "-")) {
                inputCalculator.insertInput(second);
            }
        }
        return Unit.INSTANCE;
    }
}
