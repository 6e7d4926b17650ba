/*
 * Binds a themed background screen that has no data variables. The constructor clears the root
 * layout's tag and leaves bit 1 pending. b() only clears the flags, since there is nothing to
 * bind, and g() reports every property change as unhandled. As a result, c() is true only until
 * the first b() pass.
 */
package app.ui.binding;

import com.obrinex.androidbase.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThemeBackgroundBinding extends ViewBindingBase2 {
    /**
     * Maps six view ids to slots 1 to 6, two of them by raw id value; with slot 0 for the root,
     * the array holds 7 slots.
     */
    public static final SparseIntArray sViewIndices;
    public long dirtyFlags;
    
    static {
        sViewIndices = new SparseIntArray();
        ThemeBackgroundBinding.sViewIndices.put(R.id.toolbar, 1);
        ThemeBackgroundBinding.sViewIndices.put(R.id.background_one, 2);
        ThemeBackgroundBinding.sViewIndices.put(R.id.background_two, 3);
        ThemeBackgroundBinding.sViewIndices.put(R.id.icon_view, 4);
        ThemeBackgroundBinding.sViewIndices.put(2131362383, 5);
        ThemeBackgroundBinding.sViewIndices.put(2131361997, 6);
    }
    
    public ThemeBackgroundBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.f(view, 7, sViewIndices));
    }
    
    // The views are looked up once and handed over as one array.
    private ThemeBackgroundBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(0, view, (Object)dataBindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.k(view);
        synchronized (this) {
            // One pending bit, so that c() reports work until the first b() pass.
            this.dirtyFlags = 1L;
        }
        this.i();
    }
    
    @Override
    public final void b() {
        // There is nothing to refresh, so clearing the bits is all a pass does here.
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
        return false;
    }
}
