/*
 * Keeps the unit-detail views in step with a KeyboardType and an observable UnitDetailUIState by
 * using a bit mask of dirty flags. The setters and state field callbacks set bits, requestRebind
 * schedules a pass, and executePendingBindings copies and clears the mask, then updates only the
 * views whose masks overlap it. Theme adapters depend on the keyboard bit. Calculator, result and
 * symbol texts each depend on one state field bit plus the whole-state bit. In the other
 * direction, the input listener copies calculator edits back into the state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import adapters.TextBindingAdapters;

import com.obrinex.androidbase.custom_view.InputCalculator;
import com.obrinex.androidbase.custom_view.theme.ImageBackgroundThemeView;
import com.obrinex.androidbase.type.theme.KeyboardType;
import com.obrinex.androidbase.ui_state.UnitDetailUIState;

import androidx.databinding.DataBindingComponent;
import app.ui.binding.InputListener;
import androidx.databinding.ViewDataBinding;
import theme.ThemeBindingAdapters;
import B.KotlinIntrinsicsKt;

public final class UnitDetailBindingImpl extends UnitDetailBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to the calculator only on the first binding
     * pass, when bit 64 is set.
     */
    public final InputListener inputListener;
    /**
     * Bit 1 is the whole state or its field 0, and bit 2 is keyboardType. Bits 4, 8, 16 and 32 are
     * the individual state fields, and bit 64 is the first full pass. The -1 set here is replaced
     * by 64 in the constructor.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 2 has no field in the base class, so it is kept here. It only receives theme styling.
     */
    public final AppCompatTextView inputHint;

    public UnitDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 15, sViewsWithIds));
    }

    private UnitDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objV) {
        // Base fields resolve by slot as follows: 9 themeBackground, 14 frameContainer, 1
        // iconLeft, 4 iconRight, 6 calculator, 13 frameSecondary, 0 rootLayout, 12 divider, 8
        // resultText, 3 symbolText, 5 inputText, 7 outputText.
        super(bindingComponent, view, (ImageBackgroundThemeView) objV[9], (FrameLayout) objV[14], (AppCompatImageView) objV[1], (AppCompatImageView) objV[4], (InputCalculator) objV[6], (FrameLayout) objV[13], (ConstraintLayout) objV[0], (View) objV[12], (AppCompatTextView) objV[8], (AppCompatTextView) objV[3], (AppCompatTextView) objV[5], (AppCompatTextView) objV[7]);
        ImageBackgroundThemeView imageBackgroundThemeView = (ImageBackgroundThemeView) objV[9];
        FrameLayout frameLayout = (FrameLayout) objV[14];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objV[1];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objV[10];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) objV[4];
        InputCalculator inputCalculator = (InputCalculator) objV[6];
        FrameLayout frameLayout2 = (FrameLayout) objV[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) objV[11];
        // Pushes text typed into the calculator back into the UI state
        this.inputListener = new InputListener() {
            @Override
            public final void onValueChanged() {
                // Reads the calculator's full current text on every change. If no state has been
                // set yet, the text is dropped rather than stored.
                String string = UnitDetailBindingImpl.this.calculator.getText().toString();
                UnitDetailUIState uIState = UnitDetailBindingImpl.this.unitDetailState;
                if (uIState != null) {
                    uIState.setInput(string);
                }
            }
        };
        ((ImageBackgroundThemeView) objV[9]).setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) objV[1];
        appCompatImageView4.setTag(null);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) objV[4];
        appCompatImageView5.setTag(null);
        InputCalculator inputCalculator2 = (InputCalculator) objV[6];
        inputCalculator2.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objV[0];
        constraintLayout2.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objV[2];
        this.inputHint = appCompatTextView;
        appCompatTextView.setTag(null);
        this.resultText.setTag(null);
        this.symbolText.setTag(null);
        this.inputText.setTag(null);
        this.outputText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Every mask in executePendingBindings includes 64, so the first pass applies the
            // theme, all four texts and the text watcher.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean handleFieldChange(int index, int fieldId, Object object) {
        // Only one object is observed, the UI state at index 0. A change reported for any other
        // index is ignored.
        if (index != 0) {
            return false;
        }
        return onChangeUnitDetailState((UnitDetailUIState) object, fieldId);
    }

    /**
     * Maps a state field id to its own dirty bit: 0 to 1, 17 to 4, 15 to 8, 34 to 16 and 28 to 32.
     * Any other id returns false, which tells the caller that no rebind is needed.
     */
    private boolean onChangeUnitDetailState(UnitDetailUIState uIState, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (i == 17) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (i == 15) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (i == 34) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (i != 28) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
    }

    @Override
    public final void setKeyboardType(KeyboardType keyboardType) {
        // Bit 2 appears only in the theme mask 66, so changing the keyboard restyles views without
        // re-reading any state text.
        this.keyboardType = keyboardType;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setUnitDetailState(UnitDetailUIState keyboardType) {
        // Registers the new state for change callbacks before storing it. Bit 1 is in every state
        // mask (97, 69, 81 and 73), so replacing the state refreshes all four texts.
        updateRegistration(keyboardType);
        this.unitDetailState = keyboardType;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executePendingBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the mask under the lock means bits set by changes that arrive
            // during this pass are kept for the next pass rather than lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        KeyboardType keyboardType = this.keyboardType;
        UnitDetailUIState uIState = this.unitDetailState;
        // Each mask selects the dirty bits a binding depends on
        long j2 = j & 66;
        int colorHL;
        int textColorNormalButton;
        int textColorEqualButton;
        // Without a keyboard type the three colours stay 0. The theme adapters below still run and
        // receive the null type.
        if (j2 != 0 && keyboardType != null) {
            colorHL = keyboardType.getColorHL();
            textColorNormalButton = keyboardType.getTextColorNormalButton();
            textColorEqualButton = keyboardType.getTextColorEqualButton();
        } else {
            colorHL = 0;
            textColorNormalButton = 0;
            textColorEqualButton = 0;
        }
        Object output;
        String input;
        String inputSymbol;
        String outputSymbol;
        // 125 is 64|32|16|8|4|1, so this block runs whenever anything state-related is dirty, and
        // each getter runs only if its own bits are set. Example: field 15 alone gives j = 8. Then
        // 8 & 73 is nonzero, so only getInput is called, and the other three values stay null but
        // are not applied either.
        if ((j & 125) != 0) {
            output = (j & 97) != 0 && uIState != null ? uIState.getOutput() : null;
            inputSymbol = (j & 69) != 0 && uIState != null ? uIState.getInputSymbol() : null;
            outputSymbol = (j & 81) != 0 && uIState != null ? uIState.getOutputSymbol() : null;
            input = (j & 73) != 0 && uIState != null ? uIState.getInput() : null;
        } else {
            input = null;
            output = null;
            inputSymbol = null;
            outputSymbol = null;
        }
        if (j2 != 0) {
            ThemeBindingAdapters.applyHighlightColor(this.themeBackground, colorHL);
            ThemeBindingAdapters.applyIconTint(this.iconLeft, keyboardType);
            ThemeBindingAdapters.applyIconTint(this.iconRight, keyboardType);
            ThemeBindingAdapters.applyCalculatorTheme(this.calculator, keyboardType);
            ThemeBindingAdapters.applyEqualButtonColor(this.rootLayout, textColorEqualButton);
            ThemeBindingAdapters.applyHintTheme(this.inputHint, keyboardType);
            ThemeBindingAdapters.applyResultTheme(this.resultText, keyboardType);
            if (keyboardType != null) {
                // The normal-button value is passed to ContextCompat.getColor as a colour resource
                // id and resolved against the symbol text's context.
                this.symbolText.setTextColor(ContextCompat.getColor(this.symbolText.getContext(), textColorNormalButton));
            }
        }
        // 73 is 64|8|1: the first pass, a new state, or state field 15.
        if ((j & 73) != 0) {
            TextBindingAdapters.setText(this.calculator, input);
        }
        // No setter sets bit 64 again, so setTextWatcher runs exactly once for each binding
        // instance.
        if ((j & 64) != 0) {
            TextBindingAdapters.setTextWatcher(this.calculator, this.inputListener);
        }
        // 97 is 64|32|1. The output is passed to setOutput as a plain Object.
        if ((j & 97) != 0) {
            KotlinIntrinsicsKt.setOutput(this.resultText, output);
        }
        // 69 is 64|4|1, which ties inputText to state field 17.
        if ((j & 69) != 0) {
            TextBindingAdapters.setText(this.inputText, inputSymbol);
        }
        // 81 is 64|16|1, which ties outputText to state field 34.
        if ((j & 81) != 0) {
            TextBindingAdapters.setText(this.outputText, outputSymbol);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Covers only slots 10 to 14. mapBindings fills slots 0 to 9 from the layout itself,
        // without entries in this table.
        sparseIntArray.put(2131362338, 10);
        sparseIntArray.put(2131362458, 11);
        sparseIntArray.put(2131362595, 12);
        sparseIntArray.put(2131362445, 13);
        sparseIntArray.put(2131362304, 14);
    }
}
