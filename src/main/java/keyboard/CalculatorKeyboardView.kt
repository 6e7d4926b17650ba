package keyboard

/* The other version's calculator keyboard is this version's keypad. */
typealias CalculatorKeyboardView = app.calculator.ui.CalculatorKeypad
