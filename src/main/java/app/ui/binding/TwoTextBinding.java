/*
 * Binds a three-slot layout: a LinearLayout root at slot 0 and two text views at slots 1 and 2.
 * The private constructor passes slot 2 as the title and slot 1 as the subtitle to
 * TwoTextBaseBinding, clears the root's tag, and sets the dirty flag to 1. b() resets the flag to
 * 0, c() reports whether it is nonzero, and g() returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding extends TwoTextBaseBinding {

    /**
     * Two view ids go to slots 1 and 2, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362887, 1);
        sViewsWithIds.put(2131362868, 2);
    }
    public long mDirtyFlags = -1L;

    public TwoTextBinding(DataBindingComponent bindingComponent, View view_) {
        // The count 3 spans slots 0 to 2.
        this(bindingComponent, view_, ViewDataBinding.f(view_, 3, sViewsWithIds));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        // The slots are crossed: 2 goes to mTitle and 1 to mSubtitle.
        super(bindingComponent, view_, (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        k(view_);
        // Locked on this, matching b() and c().
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(int field, int index, Object variable) {
        return false;
    }
}
