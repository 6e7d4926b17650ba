/*
 * Concrete RecyclerTextBinding built from an inflated root view. A four-key table numbers views 1
 * to 4, and the public constructor gets a 5-slot array from f. Slots 1 to 4 go straight into the
 * parent's four fields, and slot 0 is cast to ConstraintLayout. Construction sets the dirty word
 * to 1, c() reports it and b() clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

public final class RecyclerHeaderBinding extends RecyclerTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362958, 1);
        sViewsWithIds.put(2131362677, 2);
        sViewsWithIds.put(2131362932, 3);
        sViewsWithIds.put(2131362019, 4);
    }

    public RecyclerHeaderBinding(DataBindingComponent component, android.view.View root) {
        this(component, root, f(root, 5, sViewsWithIds));
    }

    private RecyclerHeaderBinding(DataBindingComponent component, android.view.View root, Object[] objects) {
        // Slot 4 is headerView, 2 the list, 3 titleView and 1 subtitleView, so table order and
        // field order differ.
        super(component, root, ((com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView) objects[4]), ((androidx.recyclerview.widget.RecyclerView) objects[2]), ((android.widget.TextView) objects[3]), ((android.widget.TextView) objects[1]));
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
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
