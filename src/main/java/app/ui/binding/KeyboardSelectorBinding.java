/*
 * Applies a KeyboardType theme to three views of a keyboard chooser screen: an icon, the root
 * container and a text label. setKeyboardType marks bit 0x1 and calls i(). b() then takes and
 * clears the bits and restyles all three views together when bit 0x1 or 0x2 is set. The
 * constructor leaves 0x2 pending, so the first pass styles them even before any theme is set; in
 * that case the color is 0 and the adapters get null.
 */
package app.ui.binding;

import com.obrinex.androidbase.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.type.theme.KeyboardType;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import theme.ThemeBindingAdapters;

public final class KeyboardSelectorBinding extends KeyboardThemeBinding {
    /**
     * Maps layout ids to slots 3 to 8; the array has 9 slots, which is the highest index plus one.
     */
    public static final SparseIntArray sViewIndices;
    public final AppCompatTextView amountText;
    public final RelativeLayout containerLayout;
    /**
     * Bit 0x1 marks a new theme and 0x2 the first bind; both lead to the same restyle.
     */
    public long dirtyFlags;
    
    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.toolbar, 3);
        sViewIndices.put(R.id.title_view, 4);
        sViewIndices.put(R.id.list_view, 5);
        sViewIndices.put(R.id.layout_theme_dropdown, 6);
        sViewIndices.put(R.id.icon_two, 7);
        sViewIndices.put(R.id.value_view, 8);
    }
    
    public KeyboardSelectorBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.f(view, 9, sViewIndices));
    }
    
    // The views are looked up once and handed over as one array.
    private KeyboardSelectorBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slots 0 to 2 are not in sViewIndices; this class keeps slots 0 and 2 itself and hands
        // slot 1 to the parent as the icon.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[6], (RecyclerView) bindings[5], (AppCompatTextView) bindings[8]);
        this.dirtyFlags = -1L;
        this.iconView.setTag((Object)null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag((Object)null);
        this.amountText = (AppCompatTextView) bindings[2];
        this.amountText.setTag((Object)null);
        this.k(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.i();
    }
    
    @Override
    public final void b() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps a theme set mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final KeyboardType keyboardType = this.keyboardType;
        int textColorEqualButton = 0;
        if ((dirtyFlags & 0x3L) != 0x0L && keyboardType != null) {
            textColorEqualButton = keyboardType.getTextColorEqualButton();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ThemeBindingAdapters.applyIconTheme(this.iconView, keyboardType);
            ThemeBindingAdapters.applyLayoutColor(this.containerLayout, textColorEqualButton);
            ThemeBindingAdapters.applyLabelTheme(this.amountText, keyboardType);
        }
    }
    
    @Override
    public final boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean g(final int n, final int n2, final Object o) {
        // No property id maps to a bit, so every report returns false and leaves dirtyFlags
        // untouched.
        return false;
    }
    
    @Override
    public final void setKeyboardType(final KeyboardType keyboardType) {
        this.keyboardType = keyboardType;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(27);
        this.i();
    }
}
