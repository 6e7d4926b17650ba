/*
 * Shows a UnitModel's name in the label. setUnit stores the model, raises bit 1 of mDirtyFlags
 * under the lock, notifies listeners and then calls i(). b() copies and clears the flags under the
 * same lock and, if any bit in the mask 3 was set, writes the name (or null) into the label
 * through TextBindingAdapters.setText. c() reports whether any flag is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.androidbase.model.UnitModel;

import adapters.TextBindingAdapters;

public final class UnitItemBinding extends UnitItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362391, 2);
    }
    /**
     * Starts at Java's default of 0, so c() returns false until setUnit is first called.
     */
    public long mDirtyFlags;

    @Override
    public final void b() {
        long dirty;
        // Copying and clearing in one locked step means a setUnit that runs after this block
        // raises its bit again, so c() reports the change instead of losing it.
        synchronized(this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String mUnitName = null;
        UnitModel mUnit = this.mUnit;
        long unitFlags = dirty & 3L;
        // Example: after setUnit(u), dirty is 1, and 1 & 3 is 1, so the name is read. If u is
        // null, the name stays null and the label is still updated with null.
        if ((dirty & 3L) != 0) {
            if(mUnit != null) {
                mUnitName = mUnit.getName();
            }
        }
        if((unitFlags & 3L) != 0) {
            TextBindingAdapters.setText(this.mLabel, mUnitName);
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

    /**
     * The model is stored before the flag is raised, so a b() that sees the bit also sees the new
     * model.
     */
    @Override
    public final void setUnit(UnitModel unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        i();
    }

    public UnitItemBinding(Object bindingComponent, View view_, LinearLayout mContainer_, AppCompatImageView mIcon_, TextView mLabel_) {
        super(bindingComponent, view_, mContainer_, mIcon_, mLabel_);
    }
}
