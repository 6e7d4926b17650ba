/*
 * Wraps a layout whose root is a LinearLayout by mapping fourteen view ids into a fifteen-entry
 * view array and handing slot 1, an ImageView, to AbstractSingleImageBinding. It observes no data.
 * The constructor marks one pending binding and requests a rebind, executePendingBindings only
 * clears that mark, and handleFieldChange never reports a change. The static id table is filled
 * during class initialisation, before any constructor can pass it to mapBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BarrierLayoutBinding extends AbstractSingleImageBinding {
    // Maps view ids to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. Every read and write goes through
     * synchronized(this), so hasPendingBindings sees a single consistent value.
     */
    public long dirtyFlags = -1L;

    public BarrierLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings puts the root in slot 0 and fills slots 1 to 14 using the ids in
        // sViewsWithIds, so the size 15 must exceed the highest index in that table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 15, sViewsWithIds));
    }

    private BarrierLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objV) {
        super(bindingComponent, view, (ImageView) objV[1]);
        Barrier barrier = (Barrier) objV[11];
        ImageView imageView = (ImageView) objV[1];
        ImageView imageView2 = (ImageView) objV[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) objV[6];
        ImageView imageView3 = (ImageView) objV[3];
        TextView textView = (TextView) objV[4];
        TextView textView2 = (TextView) objV[5];
        TextView textView3 = (TextView) objV[7];
        TextView textView4 = (TextView) objV[8];
        TextView textView5 = (TextView) objV[9];
        TextView textView6 = (TextView) objV[10];
        TextView textView7 = (TextView) objV[12];
        TextView textView8 = (TextView) objV[13];
        TextView textView9 = (TextView) objV[14];
        ((LinearLayout) objV[0]).setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(view);
        synchronized (this) {
            // Starting at 1 keeps hasPendingBindings true until the requested rebind reaches
            // executePendingBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executePendingBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean handleFieldChange(int bindingComponent, int sIncludes2, Object view) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry pairs a view id with its slot in the array returned by mapBindings. Slot 0
        // has no entry because it always holds the root.
        sparseIntArray.put(2131361949, 1);
        sparseIntArray.put(2131361980, 2);
        sparseIntArray.put(2131362361, 3);
        sparseIntArray.put(2131362811, 4);
        sparseIntArray.put(2131362812, 5);
        sparseIntArray.put(2131362150, 6);
        sparseIntArray.put(2131362813, 7);
        sparseIntArray.put(2131362814, 8);
        sparseIntArray.put(2131362815, 9);
        sparseIntArray.put(2131362816, 10);
        sparseIntArray.put(2131361925, 11);
        sparseIntArray.put(2131362817, 12);
        sparseIntArray.put(2131362818, 13);
        sparseIntArray.put(2131362819, 14);
    }
}
