/*
 * Declares the views and bindable values for a unit-detail screen binding. The constructor stores
 * already-resolved views in public final fields. The keyboard theme and UnitDetailUIState reach
 * the binding only through two abstract setters, which a subclass turns into dirty flags and view
 * updates. UnitDetailBindingImpl is that subclass here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.androidbase.custom_view.InputCalculator;
import com.obrinex.androidbase.custom_view.theme.ImageBackgroundThemeView;
import com.obrinex.androidbase.type.theme.KeyboardType;
import com.obrinex.androidbase.ui_state.UnitDetailUIState;

import androidx.databinding.ViewDataBinding;

public abstract class UnitDetailBinding extends ViewDataBinding {
    /**
     * Public and final, so callers and the subclass reach each view directly. Each field is
     * assigned once in the constructor.
     */
    public final ImageBackgroundThemeView themeBackground;
    public final FrameLayout frameContainer;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final InputCalculator calculator;
    public final FrameLayout frameSecondary;

    public final ConstraintLayout rootLayout;
    public final View divider;
    public final AppCompatTextView resultText;
    public final AppCompatTextView symbolText;
    public final AppCompatTextView inputText;
    public final AppCompatTextView outputText;

    /**
     * Written only by the subclass setters and read back on each binding pass. Both stay null
     * until their setter is called.
     */
    public KeyboardType keyboardType;
    public UnitDetailUIState unitDetailState;

    /**
     * Views are stored purely by parameter position. A subclass that passes two AppCompatTextViews
     * in the wrong order would still compile but would style or fill the wrong view.
     */
    public UnitDetailBinding(Object obj, View view,
                                ImageBackgroundThemeView imageBackgroundThemeView,
                                FrameLayout frameLayout,
                                AppCompatImageView appCompatImageView1,
                                AppCompatImageView appCompatImageView2,
                                InputCalculator inputCalculator,
                                FrameLayout frameLayout2,
                                ConstraintLayout constraintLayout,
                                View view2,
                                AppCompatTextView appCompatTextView1,
                                AppCompatTextView appCompatTextView2,
                                AppCompatTextView appCompatTextView3,
                                AppCompatTextView appCompatTextView4) {
        // The leading 1 goes with the single observed object, the UI state, which the subclass
        // tracks at index 0 in handleFieldChange.
        super(1, view, obj);
        this.themeBackground = imageBackgroundThemeView;
        this.frameContainer = frameLayout;
        this.iconLeft = appCompatImageView1;
        this.iconRight = appCompatImageView2;
        this.calculator = inputCalculator;
        this.frameSecondary = frameLayout2;
        this.rootLayout = constraintLayout;
        this.divider = view2;
        this.resultText = appCompatTextView1;
        this.symbolText = appCompatTextView2;
        this.inputText = appCompatTextView3;
        this.outputText = appCompatTextView4;
    }

    public abstract void setKeyboardType(KeyboardType keyboardType);

    public abstract void setUnitDetailState(UnitDetailUIState uIState);
}
