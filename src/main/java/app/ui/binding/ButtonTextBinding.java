/*
 * Binds a six-slot layout. A static table maps five view ids to slots 1 to 5. The public
 * constructor turns the root view and that table into an object array, and the private constructor
 * takes the button, title, subtitle and hint from it for the base class. The dirty flag ends
 * construction at 1, b() clears it, and c() reports whether it is still set. No variables are
 * bound, so g() returns false for any input.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonTextBinding extends ButtonTextBaseBinding {

    /**
     * Each key is a view id and each value is the index in the bindings array where that view is
     * expected. Slot 0 is never listed and holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362369, 1);
        sViewsWithIds.put(2131362912, 2);
        sViewsWithIds.put(2131362870, 3);
        sViewsWithIds.put(2131361984, 4);
        sViewsWithIds.put(2131361993, 5);
    }
    public long mDirtyFlags = -1L;

    /**
     * The count 6 covers slots 0 to 5, all of which the private constructor reads.
     */
    public ButtonTextBinding(DataBindingComponent bindingComponent, View view_) {
        this(bindingComponent, view_, ViewDataBinding.f(view_, 6, sViewsWithIds));
    }

    private ButtonTextBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        // Slots go to the base fields in a different order from the table: 4 is the button, 5 the
        // title, 3 the subtitle and 2 the hint. A slot that holds another view type fails its cast
        // with ClassCastException.
        super(bindingComponent, view_, (AppCompatButton) bindings[4], (AppCompatTextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        k(view_);
        // Every read and write of mDirtyFlags holds the lock on this, so c() and b() running on
        // other threads see the whole, current long.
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
