/*
 * Binds a two-slot layout with a FrameLayout root and a RecyclerView. The private constructor
 * passes the RecyclerView at slot 1 to RecyclerBaseBinding and keeps the root FrameLayout at slot
 * 0 in mFrame. It then clears that frame's tag and sets the dirty flag to 1. b() resets the flag,
 * c() returns true while it is nonzero, and g() returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerBinding extends RecyclerBaseBinding {

    /**
     * One view id goes to slot 1, and slot 0 is the root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362684, 1);
    }
    /**
     * Assigned after super(), in the private constructor, from slot 0.
     */
    public final FrameLayout mFrame;
    public long mDirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent bindingComponent, View view_) {
        // The count 2 covers slots 0 and 1.
        this(bindingComponent, view_, ViewDataBinding.f(view_, 2, sViewsWithIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        super(bindingComponent, view_, (RecyclerView) bindings[1]);
        this.mFrame = (FrameLayout) bindings[0];
        // The tag is cleared on the same view just stored in mFrame.
        this.mFrame.setTag(null);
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
