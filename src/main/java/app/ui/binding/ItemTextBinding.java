/*
 * Binds a two-slot layout: a TextView at slot 1 and a ConstraintLayout root at slot 0. The
 * constructor calls ViewBindingBase with 0, the root view and the binding component. It keeps the
 * TextView only in a local, clears the root's tag, and sets the dirty flag to 1. b() clears the
 * flag, c() reports it, and g() rejects every variable with false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemTextBinding extends ViewBindingBase {

    /**
     * One view id goes to slot 1, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362943, 1);
    }
    public long mDirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent bindingComponent, View view_) {
        // The count 2 spans slots 0 and 1.
        this(bindingComponent, view_, ViewDataBinding.f(view_, 2, sViewsWithIds));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        super(0, view_, bindingComponent);
        TextView text;
        // Held in a local only, so no field refers to this view once the constructor returns.
        text = (TextView) bindings[1];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        k(view_);
        // The flag is written under the lock on this so that b() and c() see it consistently.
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
