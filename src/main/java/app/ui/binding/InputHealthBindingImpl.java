/*
 * Implements the health input form binding, with two-way height and weight fields and a
 * male/female selector driven by InputHealthUIState. State changes set bits in mDirtyFlags: 0x1
 * for a replaced state, 0x2, 0x4 and 0x8 for single properties, and 0x10 once, from the
 * constructor. executePendingBindings reads the height, the weight and the female flag only for
 * dirty bits and writes the matching views. The two InverseBindingListeners carry user edits back
 * into the state, and the first pass attaches them to the text fields.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obrinex.androidbase.custom_view.SwitchView;
import com.obrinex.androidbase.custom_view.theme.ImageThemeView;
import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState;
import com.shawnlin.numberpicker.NumberPicker;

import adapters.TextBindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import theme.ThemeBindingAdapters;

public final class InputHealthBindingImpl extends AbstractInputHealthBinding
{
    public final InverseBindingListener heightWatcher;
    public long mDirtyFlags;
    public final InverseBindingListener weightWatcher;
    /**
     * Maps 28 view ids to slots 5 to 32 of the 33-slot bindings array. Slots 0 to 4 hold the root
     * and the four views whose tags are cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        InputHealthBindingImpl.sViewsWithIds.put(2131362341, 5);
        InputHealthBindingImpl.sViewsWithIds.put(2131362817, 6);
        InputHealthBindingImpl.sViewsWithIds.put(2131361973, 7);
        InputHealthBindingImpl.sViewsWithIds.put(2131362597, 8);
        InputHealthBindingImpl.sViewsWithIds.put(2131362149, 9);
        InputHealthBindingImpl.sViewsWithIds.put(2131362362, 10);
        InputHealthBindingImpl.sViewsWithIds.put(2131362820, 11);
        InputHealthBindingImpl.sViewsWithIds.put(2131362008, 12);
        InputHealthBindingImpl.sViewsWithIds.put(2131361991, 13);
        InputHealthBindingImpl.sViewsWithIds.put(2131362782, 14);
        InputHealthBindingImpl.sViewsWithIds.put(2131362148, 15);
        InputHealthBindingImpl.sViewsWithIds.put(2131362363, 16);
        InputHealthBindingImpl.sViewsWithIds.put(2131362821, 17);
        InputHealthBindingImpl.sViewsWithIds.put(2131362007, 18);
        InputHealthBindingImpl.sViewsWithIds.put(2131361990, 19);
        InputHealthBindingImpl.sViewsWithIds.put(2131362780, 20);
        InputHealthBindingImpl.sViewsWithIds.put(2131362151, 21);
        InputHealthBindingImpl.sViewsWithIds.put(2131362368, 22);
        InputHealthBindingImpl.sViewsWithIds.put(2131362811, 23);
        InputHealthBindingImpl.sViewsWithIds.put(2131362609, 24);
        InputHealthBindingImpl.sViewsWithIds.put(2131362365, 25);
        InputHealthBindingImpl.sViewsWithIds.put(2131362810, 26);
        InputHealthBindingImpl.sViewsWithIds.put(2131362366, 27);
        InputHealthBindingImpl.sViewsWithIds.put(2131362812, 28);
        InputHealthBindingImpl.sViewsWithIds.put(2131361952, 29);
        InputHealthBindingImpl.sViewsWithIds.put(2131362855, 30);
        InputHealthBindingImpl.sViewsWithIds.put(2131362364, 31);
        InputHealthBindingImpl.sViewsWithIds.put(2131362320, 32);
    }

    public InputHealthBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 33, InputHealthBindingImpl.sViewsWithIds));
    }

    // Views are looked up once and shared by the super call and the tag resets.
    private InputHealthBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (TextThemeBackgroundView)bindings[29], (ConstraintLayout)bindings[3], (ImageView)bindings[7], (ConstraintLayout)bindings[4], (ImageThemeView)bindings[19], (ImageThemeView)bindings[13], (ImageThemeView)bindings[18], (ImageThemeView)bindings[12], (Group)bindings[32], (ImageView)bindings[5], (NumberPicker)bindings[24], (SwitchView)bindings[20], (SwitchView)bindings[14], (TextThemeBackgroundView)bindings[30], (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        // Attached to heightInput in the first binding pass. When it is invoked, it copies the
        // field's current text into the state's height; with no state, the edit is dropped.
        this.heightWatcher = new InverseBindingListener() {
		    @Override
		    public final void onChange() {
		        final AbstractInputHealthBinding abstractInputHealthBinding = InputHealthBindingImpl.this;
		        final String onChange = abstractInputHealthBinding.heightInput.getText().toString();
		        final InputHealthUIState inputState = abstractInputHealthBinding.inputState;
		        if (inputState != null) {
		        	inputState.setHeight(onChange);
		        }
		    }
		};
	    // Same as heightWatcher, but from weightInput into the state's weight.
	    this.weightWatcher = new InverseBindingListener() {
		    @Override
		    public final void onChange() {
		        final AbstractInputHealthBinding abstractInputHealthBinding = InputHealthBindingImpl.this;
		        final String onChange = abstractInputHealthBinding.weightInput.getText().toString();
		        final InputHealthUIState inputState = abstractInputHealthBinding.inputState;
		        if (inputState != null) {
		        	inputState.setWeight(onChange);
		        }
		    }
		};
        // These eight views all come from id-mapped slots, so their tags are left as they are.
        this.heightContainer = (View) bindings[9];
        this.weightContainer = (View) bindings[21];
        this.healthGroup = (Group) bindings[8];
        this.pickerGroup = (Group) bindings[31];
        this.weightMinus = (View) bindings[10];
        this.weightPlus = (View) bindings[16];
        this.heightMinus = (View) bindings[25];
        this.heightPlus = (View) bindings[27];
        super.femaleContainer.setTag((Object)null);
        super.maleContainer.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        super.heightInput.setTag((Object)null);
        super.weightInput.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 0x10 is set only here in this class and is part of every mask below. So the
            // first pass fills all views and is the only pass that attaches the text watchers.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final void executePendingBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InputHealthUIState inputState = super.inputState;
        Drawable e = null;
        Drawable e2;
        String height;
        String weight;
        float alpha;
        float alpha2;
        // All input bits fit in 0x1F. With none set, every local keeps its default and no view is
        // written.
        if ((0x1FL & mDirtyFlags) != 0x0L) {
            // Mask 0x15 covers a replaced state, property 13 or the first pass, and only those
            // read the height.
            if ((mDirtyFlags & 0x15L) != 0x0L && inputState != null) {
                height = inputState.getHeight();
            }
            else {
                height = null;
            }
            // Weight follows the same rule with mask 0x13, so property 46 alone leaves the height
            // untouched.
            weight = (mDirtyFlags & 0x13L) != 0x0L && inputState != null ? inputState.getWeight() : null;
            final long n = mDirtyFlags & 0x19L;
            if (n != 0x0L) {
                boolean b;
                // With no state the form reads as not female, which makes the male side the active
                // one.
                if (inputState != null) {
                    b = inputState.isFemale();
                }
                else {
                    b = false;
                }
                if (n != 0x0L) {
                    mDirtyFlags |= b ? 0x440L : 0x220L;
                }
                // When the flag is true, the female side gets alpha 1.0 and the first drawable;
                // otherwise it gets alpha 0.0 and the second. The male side below uses the negated
                // flag, so exactly one side is at alpha 1.0. Example: isFemale false gives the
                // female side 0.0 with the second drawable and the male side 1.0 with the first.
                alpha = b ? 1.0f : 0.0f;
                final Context context = this.femaleContainer.getContext();
                e = b ? AppCompatResources.getDrawable(context, 2131230984) : AppCompatResources.getDrawable(context, 2131230985);
                final boolean b2 = !b;
                if ((mDirtyFlags & 0x19L) != 0x0L) {
                    mDirtyFlags |= b2 ? 0x1100L : 0x880L;
                }
                alpha2 = b2 ? 1.0f : 0.0f;
                e2 = b2 ? AppCompatResources.getDrawable(this.maleContainer.getContext(), 2131230984) : AppCompatResources.getDrawable(this.maleContainer.getContext(), 2131230985);
            }
            else {
                e2 = null;
                alpha2 = 0.0f;
                alpha = 0.0f;
            }
        }
        else {
            e2 = null;
            height = null;
            weight = null;
            alpha2 = 0.0f;
            alpha = 0.0f;
        }
        // The gender bits (0x19) drive both containers together, so background and alpha are never
        // updated for only one side.
        if ((0x19L & mDirtyFlags) != 0x0L) {
            this.femaleContainer.setBackground(e);
            ThemeBindingAdapters.applyAlpha(this.femaleContainer, alpha);
            this.maleContainer.setBackground(e2);
            ThemeBindingAdapters.applyAlpha(this.maleContainer, alpha2);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            TextBindingAdapters.setText(this.heightInput, height);
        }
        if ((0x10L & mDirtyFlags) != 0x0L) {
            // Only the first pass attaches the watchers, so later passes keep the same listener
            // objects.
            TextBindingAdapters.setTextChangedListener(this.heightInput, this.heightWatcher);
            TextBindingAdapters.setTextChangedListener(this.weightInput, this.weightWatcher);
        }
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            TextBindingAdapters.setText(this.weightInput, weight);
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
        // Only local field 0, the bound input state, is observed.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeInputState((InputHealthUIState)o, id);
            }
        }
    }

    private boolean onChangeInputState(final InputHealthUIState inputHealthUIState, final int n) {
        // Property id 0 (whole state) sets 0x1, id 46 sets 0x2 for weight, id 13 sets 0x4 for
        // height, and id 11 sets 0x8 for gender; other ids return false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n != 11) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    @Override
    public final void setInputHealthState(final InputHealthUIState inputState) {
        // A new state sets 0x1, which lies in every mask, so height, weight and gender are all
        // refreshed. The listeners are not reattached, because 0x10 stays clear.
        this.updateRegistration(inputState);
        super.inputState = inputState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

}
