package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextLayoutBindingImpl extends TextLayoutBinding {
    /**
     * Starts at 0 and no bit is set here, so b() posts nothing until one is set.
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
        // Snapshot and clear under the lock, then post outside it. Bits set meanwhile are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bits 0 and 1 count: 0x1 or 0x2 posts all three, while 0x4 alone posts none.
        if ((dirtyFlags & 0x3L) != 0L) {
            // Queue a deferred update on each text view.
            View title = titleView;
            title.post(new I0.v_2(null, 5, title));
            View label = labelView;
            label.post(new G0.a0_2(null, 7, label));
            View value = valueView;
            value.post(new androidx.lifecycle.g_2(null, 5, value));
        }
    }

    @Override
    public boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
