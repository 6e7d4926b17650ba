/*
 * Binds a seven-slot progress row. Six view ids are placed at slots 1 to 6, and slot 0 is the
 * ConstraintLayout root. The private constructor gives IconTitleBaseBinding the icon at slot 1 and
 * the title at slot 3, and casts the other views into locals: an image, two text views and a
 * LinearProgressIndicator. It then clears the root's tag and sets the dirty flag to 1. b() and c()
 * clear and test that flag under the lock on this, and g() always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressItemBinding extends IconTitleBaseBinding {

    /**
     * The keys are view ids and the values are slots. The table order does not follow the order in
     * which the constructor reads the slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362381, 1);
        sViewsWithIds.put(2131362369, 2);
        sViewsWithIds.put(2131362902, 3);
        sViewsWithIds.put(2131362722, 4);
        sViewsWithIds.put(2131362970, 5);
        sViewsWithIds.put(2131362406, 6);
    }
    public long mDirtyFlags = -1L;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View view_) {
        // The count 7 covers slots 0 to 6.
        this(bindingComponent, view_, ViewDataBinding.f(view_, 7, sViewsWithIds));
    }

    private ProgressItemBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        // Slot 1 becomes mIcon and slot 3 becomes mTitle.
        super(bindingComponent, view_, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        // Slot 6 is a text view and slot 4 the progress indicator. A slot that holds a different
        // type fails its cast with ClassCastException.
        AppCompatTextView firstTextView = (AppCompatTextView) bindings[6];
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[4];
        AppCompatTextView secondTextView = (AppCompatTextView) bindings[5];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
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
