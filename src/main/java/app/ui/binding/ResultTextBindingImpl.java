/*
 * Concrete binding for TextPairBinding. It resolves four ids into a five-slot array and gives
 * slots 4 and 3 to the base class's text fields. Because it observes nothing, its only state is
 * one pending flag, which the first executePendingBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ResultTextBindingImpl extends TextPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ResultTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 5, sViewsWithIds));
    }

    private ResultTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objV) {
        // Passes slot 4 as primaryText and slot 3 as secondaryText. Changing the order here swaps
        // which view each base field refers to.
        super(bindingComponent, view, (AppCompatTextView) objV[4], (AppCompatTextView) objV[3]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objV[1];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objV[2];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objV[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the -1 above with a single pending bit, so hasPendingBindings reports true
            // until the rebind runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executePendingBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean handleFieldChange(int bindingComponent, int sIncludes2, Object view) {
        // Always false, because no observable object is registered with this binding.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Uses the same four ids and slots as CurrencyResultTextBindingImpl. The root is not
        // listed because mapBindings always returns it at slot 0.
        sparseIntArray.put(2131362856, 1);
        sparseIntArray.put(2131362857, 2);
        sparseIntArray.put(2131362908, 3);
        sparseIntArray.put(2131362871, 4);
    }
}
