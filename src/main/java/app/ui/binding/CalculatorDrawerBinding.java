/*
 * Holds the views of a layout that pairs a drawer with a calculator display and keypad, along with
 * the keyboard theme used to style them. The constructor only stores the views it is given and
 * does no lookup or styling of its own. A concrete subclass must implement setKeyboardType.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obrinex.androidbase.custom_view.InputCalculator;
import com.obrinex.androidbase.type.theme.KeyboardType;

import androidx.databinding.ViewDataBinding;
import me.grantland.widget.AutofitTextView;

public abstract class CalculatorDrawerBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final InputCalculator calculatorView;
    public final FrameLayout contentFrame;
    /**
     * keypad is a nested binding rather than a view, so the keypad's own views are reached through
     * it.
     */
    public final TableLayoutBinding keypad;
    public final AppCompatImageView menuIcon;
    public final FrameLayout bottomFrame;
    public final ConstraintLayout mainLayout;
    public final FrameLayout sideFrame;
    public final View divider;
    public final DrawerLayout drawerLayout;
    public final AppCompatTextView titleText;
    public final AutofitTextView displayText;
    public final AppCompatImageView closeIcon;
    /**
     * The constructor does not assign this field, so it stays null until set; it is the only field
     * here that is not final.
     */
    public KeyboardType keyboardType;
    
    /**
     * The arguments come in a different order from the field declarations, so a caller must follow
     * this parameter list rather than the field list. The first argument is handed to the parent
     * as its last argument.
     */
    public CalculatorDrawerBinding(final Object o, final View view, final AppCompatImageView closeIcon, final FrameLayout contentFrame, final DrawerLayout drawerLayout, final FrameLayout sideFrame, final FrameLayout bottomFrame, final AppCompatImageView backIcon, final AppCompatImageView menuIcon, final InputCalculator calculatorView, final TableLayoutBinding keypad, final AutofitTextView displayText, final ConstraintLayout mainLayout, final AppCompatTextView titleText, final View divider) {
        super(0, view, o);
        this.closeIcon = closeIcon;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.sideFrame = sideFrame;
        this.bottomFrame = bottomFrame;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.calculatorView = calculatorView;
        this.keypad = keypad;
        this.displayText = displayText;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
    
    /**
     * Abstract, so each concrete binding decides how a new theme is stored and applied.
     */
    public abstract void setKeyboardType(final KeyboardType keyboardType);
}
