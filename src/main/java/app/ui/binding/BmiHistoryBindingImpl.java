/*
 * Implements the history binding by toggling three views from one flag: whether the bound
 * BmiHistoryUIState is empty. State changes set bits in mDirtyFlags under the instance lock,
 * either through setBmiHistoryState or through handleFieldChange for the observed state.
 * executePendingBindings swaps those bits out and reapplies visibility. The constructor sets a bit
 * of its own, so the first pass runs before any state is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.ui_state.bmi.BmiHistoryUIState;

import app.ui.widget.ViewHelpersKt;
import app.util.compat.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BmiHistoryBindingImpl extends AbstractBmiHistoryBinding
{
    public long mDirtyFlags;
    /**
     * Maps view ids to slots of the bindings array. The four ids fill slots 4 to 7, and of those
     * only slot 4 is kept, as headerIcon.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361949, 4);
        sViewsWithIds.put(2131362817, 5);
        sViewsWithIds.put(2131362367, 6);
        sViewsWithIds.put(2131362813, 7);
    }

    public BmiHistoryBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 8, BmiHistoryBindingImpl.sViewsWithIds));
    }

    // Views are looked up once and shared by the super call and the tag resets.
    private BmiHistoryBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ImageView)bindings[4], (ImageView)bindings[1], (Group)bindings[3], (RecyclerView)bindings[2]);
        this.mDirtyFlags = -1L;
        super.actionIcon.setTag((Object)null);
        super.emptyGroup.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        super.historyList.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 0x4 is set only here, so the first pass runs even with no state; bits 0x1 and
            // 0x2 come from state changes.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executePendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock means a change that arrives during the pass sets
            // bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        final BmiHistoryUIState uiState = super.uiState;
        final long stateFlags = dirtyFlags & 0x7L;
        boolean not = false;
        boolean b;
        if (stateFlags != 0x0L) {
            if (uiState != null) {
                not = uiState.isEmpty();
            }
            // With no state, isEmpty is never called and the history counts as not empty. Example:
            // an empty state gives b true and not false, so the empty group shows while the icon
            // and the list are hidden; a null or non-empty state gives the reverse.
            b = not;
            not ^= true;
        }
        else {
            b = false;
        }
        if (stateFlags != 0x0L) {
            final ImageView actionIcon = super.actionIcon;
            Intrinsics.requireParameter("view", actionIcon);
            ViewHelpersKt.setShown(actionIcon, not);
            final Group emptyGroup = super.emptyGroup;
            Intrinsics.requireParameter("view", emptyGroup);
            ViewHelpersKt.setShown(emptyGroup, b);
            final RecyclerView historyList = super.historyList;
            Intrinsics.requireParameter("view", historyList);
            ViewHelpersKt.setShown(historyList, not);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean handleFieldChange(final int n, final int id, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeUiState((BmiHistoryUIState)o, id);
            }
        }
    }

    private boolean onChangeUiState(final BmiHistoryUIState bmiHistoryUIState, final int n) {
        // Property id 0 means the whole object changed and sets 0x1, id 9 sets 0x2, and any other
        // id is ignored. Both bits lie inside the 0x7 mask, so either one reruns the full
        // visibility update.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n != 9) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public final void setBmiHistoryState(final BmiHistoryUIState uiState) {
        // The state is registered before it is stored, and the dirty bit is set before
        // requestRebind, so the scheduled pass sees it.
        this.updateRegistration(uiState);
        super.uiState = uiState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }
}
