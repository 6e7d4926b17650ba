/*
 * Keeps a currency conversion screen's views in step with a CurrencyDetailUIState and a
 * KeyboardType theme. Setters and property-change callbacks only set bits in dirtyFlags and then
 * call i(). Later, b() takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. Data also flows the other way: inputWatcher copies the calculator's
 * text into the state. The constructor marks bit 0x200, which every refresh mask includes, so the
 * first b() pass fills every bound view and attaches the watcher.
 */
package app.ui.binding;

import com.obrinex.androidbase.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import B.KotlinIntrinsicsKt;
import com.obrinex.androidbase.custom_view.InputCalculator;
import com.obrinex.androidbase.type.theme.KeyboardType;
import com.obrinex.androidbase.ui_state.CurrencyDetailUIState;
import androidx.databinding.DataBindingComponent;
import d0.f_2;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapters;
import theme.ThemeBindingAdapters;

public final class CurrencyDetailBindingImpl extends CurrencyDetailBinding {
    /**
     * Maps layout ids to fixed slots 12 to 24 of the view array; the array is sized 25 so that
     * slot 24 fits.
     */
    public static final SparseIntArray sViewIndices;
    /**
     * Reads the calculator's current text and stores it as the state's input; when no state is
     * set, the text is dropped.
     */
    public final f_2 inputWatcher;
    public final AppCompatTextView labelText;
    /**
     * Bit 0x1 means the whole state object changed, 0x2 the theme, 0x4 through 0x100 one state
     * property each (see g), and 0x200 the first full bind. It is read and written under this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.layout_keyboard, 12);
        sViewIndices.put(R.id.layout_remain_keyboard, 13);
        sViewIndices.put(R.id.layout_inner_keyboard, 14);
        sViewIndices.put(R.id.line_view, 15);
        sViewIndices.put(R.id.column_three, 16);
        sViewIndices.put(R.id.layout_toolbar, 17);
        sViewIndices.put(R.id.layout_fourth, 18);
        sViewIndices.put(R.id.column_four, 19);
        sViewIndices.put(R.id.column_five, 20);
        sViewIndices.put(R.id.layout_five, 21);
        sViewIndices.put(R.id.layout_half_base, 22);
        sViewIndices.put(R.id.layout_second, 23);
        sViewIndices.put(R.id.content, 24);
    }

    public CurrencyDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.f(root, 25, sViewIndices));
    }

    // The views are looked up once and handed over as one array.
    private CurrencyDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The slots passed here decide which view each parent field gets, so reordering
        // sViewIndices changes those fields too.
        super(dataBindingComponent, root, (FrameLayout) bindings[24], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (InputCalculator) bindings[5], (FrameLayout) bindings[21], (LinearLayoutCompat) bindings[22], (LinearLayoutCompat) bindings[12], (ConstraintLayout) bindings[0], (View) bindings[15], (View) bindings[18], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (HorizontalScrollView) bindings[20]);
        this.inputWatcher = new f_2() {
            @Override
            public final void a() {
                final String text = CurrencyDetailBindingImpl.this.calculator.getText().toString();
                final CurrencyDetailUIState currencyDetailState = CurrencyDetailBindingImpl.this.currencyDetailState;
                if (currencyDetailState != null) {
                    currencyDetailState.setInput(text);
                }
            }
        };
        this.dirtyFlags = -1L;
        this.iconOne.setTag((Object)null);
        this.iconThree.setTag((Object)null);
        this.iconFour.setTag((Object)null);
        this.calculator.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        // labelText is the one view this class keeps in its own field; the other bound views are
        // fields of the parent.
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag((Object)null);
        this.labelOne.setTag((Object)null);
        this.labelTwo.setTag((Object)null);
        this.labelFour.setTag((Object)null);
        this.valueTwo.setTag((Object)null);
        this.valueThree.setTag((Object)null);
        this.valueFour.setTag((Object)null);
        this.k(root);
        synchronized (this) {
            // Only 0x200 is left pending, and every mask in b() includes it, so the first pass
            // sets the theme, every text and the watcher together.
            this.dirtyFlags = 512L;
        }
        this.i();
    }
    
    @Override
    public final void b() {
        long dirtyFlags;
        // Snapshotting and clearing in one locked step means a bit set while this pass runs is
        // kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final KeyboardType keyboardType = this.keyboardType;
        final CurrencyDetailUIState currencyDetailState = this.currencyDetailState;
        // Both colors stay 0 when no theme is set, and the theme adapters then receive 0 and a
        // null theme.
        int colorHL = 0;
        int textColorEqualButton = 0;
        // Mask 0x202 refreshes the theme when it was set or on the first pass.
        if ((dirtyFlags & 0x202L) != 0x0L && keyboardType != null) {
            colorHL = keyboardType.getColorHL();
            textColorEqualButton = keyboardType.getTextColorEqualButton();
        }
        Object output2 = null;
        Object output1 = null;
        String lastUpdateTime = null;
        String inputSymbol = null;
        String input = null;
        String outputSymbol1 = null;
        String outputSymbol2 = null;
        // 0x3FD is every bit except 0x2, so a change to the theme alone skips reading the state.
        if ((dirtyFlags & 0x3FDL) != 0x0L) {
            // Each mask is the property's own bit plus 0x1 and 0x200. For example, if g() set only
            // 0x40, then 0x40 & 0x241 is non-zero and output1 is read, while 0x40 & 0x301 is 0 and
            // output2 is left unread.
            if ((dirtyFlags & 0x301L) != 0x0L && currencyDetailState != null) {
                output2 = currencyDetailState.getOutput2();
            }
            if ((dirtyFlags & 0x241L) != 0x0L && currencyDetailState != null) {
                output1 = currencyDetailState.getOutput1();
            }
            if ((dirtyFlags & 0x205L) != 0x0L && currencyDetailState != null) {
                lastUpdateTime = currencyDetailState.getLastUpdateTime();
            }
            if ((dirtyFlags & 0x209L) != 0x0L && currencyDetailState != null) {
                inputSymbol = currencyDetailState.getInputSymbol();
            }
            if ((dirtyFlags & 0x211L) != 0x0L && currencyDetailState != null) {
                input = currencyDetailState.getInput();
            }
            if ((dirtyFlags & 0x221L) != 0x0L && currencyDetailState != null) {
                outputSymbol1 = currencyDetailState.getOutputSymbol1();
            }
            if ((dirtyFlags & 0x281L) != 0x0L && currencyDetailState != null) {
                outputSymbol2 = currencyDetailState.getOutputSymbol2();
            }
        }
        // Applies the theme to eight views; the two icon colors and the layout color use the ints
        // read above rather than the theme object.
        if ((dirtyFlags & 0x202L) != 0x0L) {
            ThemeBindingAdapters.applyIconTheme(this.iconOne, keyboardType);
            ThemeBindingAdapters.applyIconColor(this.iconThree, colorHL);
            ThemeBindingAdapters.applyIconColor(this.iconFour, colorHL);
            ThemeBindingAdapters.applyCalculatorTheme(this.calculator, keyboardType);
            ThemeBindingAdapters.applyLayoutColor(this.rootLayout, textColorEqualButton);
            ThemeBindingAdapters.applyLabelTheme(this.labelText, keyboardType);
            ThemeBindingAdapters.applyOutputTheme(this.labelOne, keyboardType);
            ThemeBindingAdapters.applyOutputTheme(this.labelTwo, keyboardType);
        }
        // Pushes the state's input into the calculator; with a null state, null is written.
        if ((dirtyFlags & 0x211L) != 0x0L) {
            TextBindingAdapters.setText(this.calculator, input);
        }
        // The constructor sets 0x200, and neither setter nor g() does, so the watcher is attached
        // on the first pass and not again through them.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            TextBindingAdapters.setTextWatcher(this.calculator, this.inputWatcher);
        }
        // labelOne and labelTwo take the output objects untyped through setOutput, unlike the
        // string fields written below.
        if ((dirtyFlags & 0x241L) != 0x0L) {
            KotlinIntrinsicsKt.setOutput(this.labelOne, output1);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            KotlinIntrinsicsKt.setOutput(this.labelTwo, output2);
        }
        if ((dirtyFlags & 0x205L) != 0x0L) {
            TextBindingAdapters.setText(this.labelFour, lastUpdateTime);
        }
        if ((dirtyFlags & 0x209L) != 0x0L) {
            TextBindingAdapters.setText(this.valueTwo, inputSymbol);
        }
        if ((dirtyFlags & 0x221L) != 0x0L) {
            TextBindingAdapters.setText(this.valueThree, outputSymbol1);
        }
        if ((dirtyFlags & 0x281L) != 0x0L) {
            TextBindingAdapters.setText(this.valueFour, outputSymbol2);
        }
    }
    
    @Override
    public final boolean c() {
        // True while any marked change is still waiting for b().
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean g(final int n, final int n2, final Object o) {
        // Only a first argument of 0 is handled; any other value reports no change.
        if (n != 0) {
            return false;
        }
        final CurrencyDetailUIState currencyDetailUIState = (CurrencyDetailUIState)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        } else if (n2 == 23) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        } else if (n2 == 17) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
        } else if (n2 == 15) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else if (n2 == 35) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        } else if (n2 == 29) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        } else if (n2 == 36) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
        } else {
            // Unknown ids return false and leave dirtyFlags as it is.
            if (n2 != 30) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
        }
        return true;
    }
    
    @Override
    public final void setKeyboardType(final KeyboardType keyboardType) {
        // The field is written before the bit is set, so the next b() reads the new theme.
        this.keyboardType = keyboardType;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(27);
        this.i();
    }
    
    @Override
    public final void setCurrencyDetailState(final CurrencyDetailUIState currencyDetailUIState) {
        // m() receives the new state before the field is replaced.
        this.m(currencyDetailUIState);
        this.currencyDetailState = currencyDetailUIState;
        synchronized (this) {
            // 0x1 is part of every state mask, so all seven state-bound views refresh, while the
            // theme views (mask 0x202) do not.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(45);
        this.i();
    }
}
