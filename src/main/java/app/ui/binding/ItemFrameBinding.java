/*
 * Binds a two-slot layout: a FrameLayout at slot 1 and the ConstraintLayout root at slot 0, both
 * handed to FrameConstraintRootBinding. The constructor clears the tag of the base class's
 * constraintRoot field and sets the dirty flag to 1. From then on b() clears the flag and c()
 * reports it, and g() returns false because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemFrameBinding extends FrameConstraintRootBinding {

    /**
     * A single entry: one view id goes to slot 1, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362491, 1);
    }
    public long mDirtyFlags = -1L;

    public ItemFrameBinding(DataBindingComponent bindingComponent, View view_) {
        // The count 2 covers slots 0 and 1.
        this(bindingComponent, view_, ViewDataBinding.f(view_, 2, sViewsWithIds));
    }

    private ItemFrameBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        // Slot 1 is passed first and slot 0 second, matching the base constructor's order.
        super(bindingComponent, view_, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.constraintRoot.setTag(null);
        k(view_);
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
