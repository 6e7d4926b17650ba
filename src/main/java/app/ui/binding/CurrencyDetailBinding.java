/*
 * Declares the view fields and bindable values that every currency-detail binding shares. A
 * constructor receives views that have already been resolved and stores each one in a public final
 * field. The KeyboardType and CurrencyDetailUIState values come in only through two abstract
 * setters. Callers reach views directly through the fields and push data through the setters, and
 * the implementing subclass decides how those calls become view updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.androidbase.custom_view.InputCalculator;
import com.obrinex.androidbase.type.theme.KeyboardType;
import com.obrinex.androidbase.ui_state.CurrencyDetailUIState;

import androidx.databinding.ViewDataBinding;

public abstract class CurrencyDetailBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read views without any lookup. Each field is set once in the
     * constructor and never reassigned.
     */
    public final FrameLayout frameContainer;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final InputCalculator calculator;
    public final FrameLayout frameSecondary;

    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final ConstraintLayout rootLayout;
    public final View dividerOne;
    public final View dividerTwo;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueFour;
    public final HorizontalScrollView scrollContainer;

    /**
     * This field and the one below are never written in this class. Only a subclass's
     * implementation of the matching setter can fill them, and they stay null until then.
     */
    public KeyboardType keyboardType;
    public CurrencyDetailUIState currencyDetailState;

    /**
     * Parameters are stored strictly by position, so a subclass must pass views in exactly this
     * order. frameLayout lands in frameContainer and frameLayout2 in frameSecondary. Swapping two
     * views of the same type would still compile but would bind the wrong view.
     */
    public CurrencyDetailBinding(Object obj, View view,
                                 FrameLayout frameLayout,
                                 AppCompatImageView iconOne,
                                 AppCompatImageView iconTwo,
                                 AppCompatImageView iconThree,
                                 AppCompatImageView iconFour,
                                 InputCalculator inputCalculator,
                                 FrameLayout frameLayout2,
                                 LinearLayoutCompat rowOne,
                                 LinearLayoutCompat rowTwo,
                                 ConstraintLayout rootLayout,
                                 View dividerOne,
                                 View dividerTwo,
                                 AppCompatTextView labelOne,
                                 AppCompatTextView labelTwo,
                                 AppCompatTextView labelThree,
                                 AppCompatTextView labelFour,
                                 AppCompatTextView valueOne,
                                 AppCompatTextView valueTwo,
                                 AppCompatTextView valueThree,
                                 AppCompatTextView valueFour,
                                 HorizontalScrollView scrollContainer) {
        // Passes 1 as the leading argument, the same value UnitDetailBinding uses alongside its
        // single observed UI state, whereas the text-pair bindings pass 0.
        super(1, view, obj);
        this.frameContainer = frameLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.calculator = inputCalculator;
        this.frameSecondary = frameLayout2;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rootLayout = rootLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.scrollContainer = scrollContainer;
    }

    /**
     * This setter and the one below are the only ways data reaches the binding. A value set here
     * has no effect until a subclass implements the setter.
     */
    public abstract void setKeyboardType(KeyboardType keyboardType);

    public abstract void setCurrencyDetailState(CurrencyDetailUIState uIState);
}
