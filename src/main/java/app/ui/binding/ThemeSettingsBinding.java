/*
 * Binds a theme settings screen that has no data variables, filling the five parent fields from an
 * 11-slot view array. The constructor clears the root RelativeLayout's tag and leaves bit 1
 * pending. b() only clears the flags and g() treats every property change as unhandled, so after
 * the first pass c() reports nothing to do.
 */
package app.ui.binding;

import com.obrinex.androidbase.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.custom_view.theme.TextThemeView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThemeSettingsBinding extends ThemeListBinding {
    /**
     * Maps ten view ids to slots 1 to 10, the last one by raw id value; slot 0 is the root, which
     * gives 11 slots.
     */
    public static final SparseIntArray sViewIndices;
    public long dirtyFlags;
    
    static {
        sViewIndices = new SparseIntArray();
        ThemeSettingsBinding.sViewIndices.put(R.id.toolbar, 1);
        ThemeSettingsBinding.sViewIndices.put(R.id.layout_dark_mode, 2);
        ThemeSettingsBinding.sViewIndices.put(R.id.dark_mode_icon, 3);
        ThemeSettingsBinding.sViewIndices.put(R.id.dark_mode_title_view, 4);
        ThemeSettingsBinding.sViewIndices.put(R.id.title_amoled_view, 5);
        ThemeSettingsBinding.sViewIndices.put(R.id.layout_amoled, 6);
        ThemeSettingsBinding.sViewIndices.put(R.id.view_amoled, 7);
        ThemeSettingsBinding.sViewIndices.put(R.id.edit_text_girth, 8);
        ThemeSettingsBinding.sViewIndices.put(R.id.icon_one, 9);
        ThemeSettingsBinding.sViewIndices.put(2131362018, 10);
    }
    
    public ThemeSettingsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.f(view, 11, sViewIndices));
    }
    
    // The views are looked up once and handed over as one array.
    private ThemeSettingsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Fields map to slots as follows: leftIcon 10, rightIcon 2, listView 9, themeView 7 and
        // captionText 8. Changing sViewIndices moves these views, and a view of a different type
        // makes the cast fail.
        super(dataBindingComponent, view, (ImageView) bindings[10], (ImageView) bindings[2], (RecyclerView) bindings[9], (TextThemeView) bindings[7], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        this.k(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }
    
    @Override
    public final void b() {
        // There is no bound data, so a pass just clears the pending bits.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        // Returns false for every id and leaves dirtyFlags alone.
        return false;
    }
}
