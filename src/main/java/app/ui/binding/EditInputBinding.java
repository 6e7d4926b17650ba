/*
 * Binds a six-slot input layout. The table maps five ids to slots 1 to 5. The private constructor
 * casts the outer RelativeLayout, the AppCompatEditText, the EditText, the themed icon and the
 * label out of the array and passes them to InputBaseBinding. It then clears the tag of the
 * ConstraintLayout at slot 0 and sets the dirty flag to 1, which b() resets to 0 and c() reports.
 * With no bound variables, g() returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.androidbase.custom_view.theme.ImageThemeView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EditInputBinding extends InputBaseBinding {

    /**
     * Keys are view ids and values are bindings-array slots. Slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362221, 1);
        sViewsWithIds.put(2131362347, 2);
        sViewsWithIds.put(2131362022, 3);
        sViewsWithIds.put(2131362946, 4);
        sViewsWithIds.put(2131362222, 5);
    }
    public long mDirtyFlags = -1L;

    public EditInputBinding(DataBindingComponent bindingComponent, View view_) {
        // The count 6 must reach slot 5, the highest index read below.
        this(bindingComponent, view_, ViewDataBinding.f(view_, 6, sViewsWithIds));
    }

    private EditInputBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        // Slot order to base order: 3 is mRoot, 1 is mInput, 5 is mEditText, 2 is mIcon and 4 is
        // mLabel.
        super(bindingComponent, view_, (RelativeLayout) bindings[3], (AppCompatEditText) bindings[1], (EditText) bindings[5], (ImageThemeView) bindings[2], (TextView) bindings[4]);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        k(view_);
        // Taken under the same lock that b() and c() use on this.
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
