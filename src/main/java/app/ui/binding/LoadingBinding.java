/*
 * Concrete binding for a layout with a ConstraintLayout at slot 0 and a ProgressBar at slot 1.
 * Unlike the other concrete bindings here, it calls its superclass directly instead of going
 * through a private constructor. It gets a 2-slot array from f and only type-checks both views,
 * keeping no field for either. The dirty word follows the same cycle: set to 1, reported by c(),
 * cleared by b().
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

public final class LoadingBinding extends SimpleViewBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362666, 1);
    }

    public LoadingBinding(DataBindingComponent component, android.view.View root) {
        super(0, root, component);
        // 2 is the single table entry plus slot 0.
        final var objects = f(root, 2, sViewsWithIds);
        final var progressBar = (android.widget.ProgressBar) objects[1];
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
