package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextLayoutBindingImpl extends TextLayoutBinding {
    /**
     * Starts at 0; b() clears it.
     */
    public long dirtyFlags;

    public TextLayoutBindingImpl(java.lang.Object component, android.view.View root, TextView titleView, LinearLayout infoContainer, TextView labelView, TextView valueView) {
        super(component, root, titleView, infoContainer, labelView, valueView);
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void b() {
        long dirtyFlags;
        // Snapshot and clear under the lock. Bits set meanwhile are kept for the next pass. The
        // layout binds no variable, so there is nothing to update.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
