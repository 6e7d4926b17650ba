/*
 * Concrete DualFrameBinding built from an inflated root view. A four-entry table yields a 5-slot
 * array: slots 1 and 3 become leftFrame and rightFrame, slots 2 and 4 are only checked as
 * ImageViews, and slot 0 is checked as a ConstraintLayout. Construction sets the dirty word to 1,
 * c() reports it and b() clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

public final class DualFrameImagesBinding extends DualFrameBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131361951, 1);
        sViewsWithIds.put(2131362382, 2);
        sViewsWithIds.put(2131362015, 3);
        sViewsWithIds.put(2131362405, 4);
    }

    public DualFrameImagesBinding(DataBindingComponent component, android.view.View root) {
        this(component, root, f(root, 5, sViewsWithIds));
    }

    private DualFrameImagesBinding(DataBindingComponent component, android.view.View root, Object[] objects) {
        // Frames and images alternate in the table, so the odd slots are frames and the even slots
        // 2 and 4 are images. Pointing a frame field at an even slot would fail this cast.
        super(component, root, ((android.widget.FrameLayout) objects[1]), ((android.widget.FrameLayout) objects[3]));
        final var firstImage = (android.widget.ImageView) objects[2];
        final var secondImage = (android.widget.ImageView) objects[4];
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
