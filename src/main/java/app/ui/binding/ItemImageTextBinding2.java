/*
 * Binds a four-slot layout with one ImageView and two TextViews. The static table places three
 * view ids at slots 1 to 3. The private constructor passes the ImageView and the two text views to
 * ImageTextBaseBinding, clears the tag on the ConstraintLayout root, and sets the dirty flag to 1.
 * b() resets the flag to 0, c() returns true while it is nonzero, and g() returns false for every
 * call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemImageTextBinding2 extends ImageTextBaseBinding {

    /**
     * Each view id maps to a bindings slot, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362875, 1);
        sViewsWithIds.put(2131362865, 2);
        sViewsWithIds.put(2131361961, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemImageTextBinding2(DataBindingComponent bindingComponent, View view_) {
        // The count 4 spans slots 0 to 3.
        this(bindingComponent, view_, ViewDataBinding.f(view_, 4, sViewsWithIds));
    }

    private ItemImageTextBinding2(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        // Reverse slot order: 3 is the image, then 2, then 1 for the two text views.
        super(bindingComponent, view_, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        k(view_);
        // Locked on this, like every other access to the flag.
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
