/*
 * Binds a thirty-slot settings layout. The static table places 29 view ids at slots 1 to 29, and
 * slot 0 is the ConstraintLayout root. The private constructor casts 18 slots into
 * SettingsBaseBinding's fields. It casts the other 12 into locals: one image, four
 * LinearLayoutCompat rows and seven text views. It then clears the root's tag and sets the dirty
 * flag to 1. b() clears the flag, c() reports whether it is set, and g() returns false because no
 * variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsBinding extends SettingsBaseBinding {

    /**
     * Keys are view ids and values are bindings slots. Every slot from 1 to 29 appears exactly
     * once.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362341, 1);
        sViewsWithIds.put(2131362481, 2);
        sViewsWithIds.put(2131362381, 3);
        sViewsWithIds.put(2131362856, 4);
        sViewsWithIds.put(2131362857, 5);
        sViewsWithIds.put(2131362913, 6);
        sViewsWithIds.put(2131362449, 7);
        sViewsWithIds.put(2131362486, 8);
        sViewsWithIds.put(2131362473, 9);
        sViewsWithIds.put(2131362883, 10);
        sViewsWithIds.put(2131362914, 11);
        sViewsWithIds.put(2131362450, 12);
        sViewsWithIds.put(2131362456, 13);
        sViewsWithIds.put(2131362781, 14);
        sViewsWithIds.put(2131362468, 15);
        sViewsWithIds.put(2131362779, 16);
        sViewsWithIds.put(2131362461, 17);
        sViewsWithIds.put(2131362876, 18);
        sViewsWithIds.put(2131362915, 19);
        sViewsWithIds.put(2131362451, 20);
        sViewsWithIds.put(2131362482, 21);
        sViewsWithIds.put(2131362466, 22);
        sViewsWithIds.put(2131362480, 23);
        sViewsWithIds.put(2131362916, 24);
        sViewsWithIds.put(2131362452, 25);
        sViewsWithIds.put(2131362467, 26);
        sViewsWithIds.put(2131362483, 27);
        sViewsWithIds.put(2131362453, 28);
        sViewsWithIds.put(2131362478, 29);
    }
    public long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View view_) {
        // The count 30 is needed because the constructor reads every slot from 0 to 29.
        this(bindingComponent, view_, ViewDataBinding.f(view_, 30, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        // The slot for each base argument: icon 1, A 28, B 13, C 17, D 22, E 26, F 15, G 9, H 29,
        // I 23, container 2, J 21, K 27, L 8, root 0, first switch 16, second switch 14, title 18.
        // Each cast throws ClassCastException if the slot holds another view type.
        super(bindingComponent, view_, (AppCompatImageView) bindings[1], (FrameLayout) bindings[28], (FrameLayout) bindings[13], (FrameLayout) bindings[17], (FrameLayout) bindings[22], (FrameLayout) bindings[26], (FrameLayout) bindings[15], (FrameLayout) bindings[9], (FrameLayout) bindings[29], (FrameLayout) bindings[23], (ConstraintLayout) bindings[2], (FrameLayout) bindings[21], (FrameLayout) bindings[27], (FrameLayout) bindings[8], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[16], (SwitchCompat) bindings[14], (AppCompatTextView) bindings[18]);
        // The remaining slots go to locals: 3 is an image; 7, 12, 20 and 25 are rows; 4, 5, 10, 6,
        // 11, 19 and 24 are text views. Together with the base arguments, these cover all 30
        // slots.
        AppCompatImageView secondImage = (AppCompatImageView) bindings[3];
        LinearLayoutCompat firstRow = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat secondRow = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat thirdRow = (LinearLayoutCompat) bindings[20];
        LinearLayoutCompat fourthRow = (LinearLayoutCompat) bindings[25];
        AppCompatTextView headerText = (AppCompatTextView) bindings[4];
        AppCompatTextView headerSubtext = (AppCompatTextView) bindings[5];
        AppCompatTextView middleText = (AppCompatTextView) bindings[10];
        AppCompatTextView firstRowText = (AppCompatTextView) bindings[6];
        AppCompatTextView secondRowText = (AppCompatTextView) bindings[11];
        AppCompatTextView thirdRowText = (AppCompatTextView) bindings[19];
        AppCompatTextView fourthRowText = (AppCompatTextView) bindings[24];
        // mRootLayout is slot 0, the same view that is passed as the root here.
        mRootLayout.setTag(null);
        k(view_);
        // Written under the lock on this, the same lock used by b() and c().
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
