/*
 * Concrete SearchListBinding built from an inflated root view. A seven-key table numbers views 1
 * to 7, and the public constructor gets an 8-slot array from f. Every slot, including slot 0, goes
 * straight into one of the eight parent fields, so no view here is only type-checked. Construction
 * sets the dirty word to 1, and c() and b() report and clear it under the object lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

public final class ListScreenBinding extends SearchListBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362220, 1);
        sViewsWithIds.put(2131362485, 2);
        sViewsWithIds.put(2131362862, 3);
        sViewsWithIds.put(2131362874, 4);
        sViewsWithIds.put(2131362886, 5);
        sViewsWithIds.put(2131362675, 6);
        sViewsWithIds.put(2131362676, 7);
    }

    public ListScreenBinding(DataBindingComponent component, android.view.View root) {
        this(component, root, f(root, 8, sViewsWithIds));
    }

    private ListScreenBinding(DataBindingComponent component, android.view.View root, Object[] objects) {
        // Slot 0 becomes root, 1 searchField, 2 toolbar, 6 and 7 the two lists, and 3, 4 and 5 the
        // empty, footer and title texts.
        super(component, root, ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]), ((android.widget.EditText) objects[1]), ((androidx.appcompat.widget.LinearLayoutCompat) objects[2]), ((androidx.recyclerview.widget.RecyclerView) objects[6]), ((androidx.recyclerview.widget.RecyclerView) objects[7]), ((androidx.appcompat.widget.AppCompatTextView) objects[3]), ((androidx.appcompat.widget.AppCompatTextView) objects[4]), ((androidx.appcompat.widget.AppCompatTextView) objects[5]));
        // this.root is the field holding slot 0, not the root View parameter, so the tag cleared
        // belongs to that ConstraintLayout.
        this.root.setTag(null);
        k(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean g(int mLocalFieldId, int fieldId, Object object) {
        return false;
    }
}
