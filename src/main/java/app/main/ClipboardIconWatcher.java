/*
 * After each text edit, shows or hides the binding's backIcon depending on whether displayText
 * currently holds any characters.
 */
package app.main;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.CalculatorDrawerBinding;
import app.ui.widget.ViewHelpersKt;

public final class ClipboardIconWatcher implements TextWatcher {
    public final CalculatorDrawerBinding binding;

    public ClipboardIconWatcher(CalculatorDrawerBinding calculatorDrawerBinding) {
        this.binding = calculatorDrawerBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads displayText from the binding rather than the editable passed in.
        CharSequence text = this.binding.displayText.getText();
        // A null text leaves the icon in whatever state it already had.
        if (text == null) {
            return;
        }
        int length = text.length();
        AppCompatImageView appCompatImageView = this.binding.backIcon;
        app.util.compat.Intrinsics.d("icCopy", appCompatImageView);
        // Any non-empty text, even a single space, makes the icon visible.
        if (length > 0) {
            ViewHelpersKt.setVisible(appCompatImageView);
        } else {
            ViewHelpersKt.setGone(appCompatImageView);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
