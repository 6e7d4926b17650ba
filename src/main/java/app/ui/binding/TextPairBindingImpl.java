/*
 * Implements the text-pair binding, which has no bound variable and no binding expressions. The
 * constructor looks up the views, clears the root's tag and sets one dirty bit, so a single
 * pending pass exists. executePendingBindings only clears that bit, and field changes are never
 * handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextPairBindingImpl extends AbstractTextPairBinding
{
    public long mDirtyFlags;
    /**
     * Maps four view ids to slots 1 to 4; slot 4 becomes titleText and slot 3 becomes valueText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362856, 1);
        sViewsWithIds.put(2131362857, 2);
        sViewsWithIds.put(2131362908, 3);
        sViewsWithIds.put(2131362871, 4);
    }

    public TextPairBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 5, TextPairBindingImpl.sViewsWithIds));
    }

    // Views are looked up once and shared by the super call and the tag reset.
    private TextPairBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the first executePendingBindings clears
            // it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executePendingBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean handleFieldChange(final int n, final int n2, final Object o) {
        // No observed fields exist, so every change is reported as unhandled.
        return false;
    }
}
