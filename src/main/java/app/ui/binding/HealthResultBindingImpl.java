/*
 * Renders a HealthResultUIState as a result screen: a BMI gauge and number, the label of its
 * BMIType, a main message, two optional sub-messages, and headerView, which is shown only when
 * isShowSaveButton is true. Each observed property of the state owns one bit of mDirtyFlags; bit
 * 0x1 means the whole state was replaced, and 0x80 marks the first pass. executePendingBindings
 * reads only the getters whose views are dirty, then writes each view group under the same mask,
 * so a change to one property touches only its own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.androidbase.custom_view.BMIView;
import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;
import com.obrinex.androidbase.type.BMIType;
import com.obrinex.androidbase.ui_state.bmi.HealthResultUIState;

import adapters.TextBindingAdapters;
import app.ui.widget.ViewHelpersKt;
import app.util.compat.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HealthResultBindingImpl extends HealthResultBinding
{
    public long mDirtyFlags;
    public final TextView fSubMessageText;
    public final TextView lSubMessageText;
    public final TextView messageText;
    /**
     * Maps seven view ids to slots 8 to 14 of the 15-slot bindings array, so those views are found
     * by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BMIView bmiView;

    static {
        sViewsWithIds.put(2131362838, 8);
        sViewsWithIds.put(2131362341, 9);
        sViewsWithIds.put(2131362000, 10);
        sViewsWithIds.put(2131362154, 11);
        sViewsWithIds.put(2131362808, 12);
        sViewsWithIds.put(2131362809, 13);
        sViewsWithIds.put(2131361974, 14);
    }

    public HealthResultBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 15, HealthResultBindingImpl.sViewsWithIds));
    }

    // Views are looked up once and shared by the super call and the field assignments.
    private HealthResultBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ImageView)bindings[14], (TextThemeBackgroundView)bindings[7], (ImageView)bindings[10], (LinearLayout)bindings[11], (ImageView)bindings[9], (TextView)bindings[2], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        super.headerView.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        (this.bmiView = (BMIView)bindings[1]).setTag((Object)null);
        (this.messageText = (TextView)bindings[4]).setTag((Object)null);
        (this.fSubMessageText = (TextView)bindings[5]).setTag((Object)null);
        (this.lSubMessageText = (TextView)bindings[6]).setTag((Object)null);
        super.titleView.setTag((Object)null);
        super.subtitleView.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // 0x80 is the only bit that no property sets, and every view mask includes it, so the
            // first pass fills all views even before a result is bound.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final void executePendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HealthResultUIState mResult = this.result;
        String fSubMessage = null;
        boolean showFSubMessage = false;
        float mBmi = 0.0f;
        boolean showLSubMessage;
        boolean isShowSaveButton;
        int label;
        String lSubMessage;
        String bmiText;
        String message;
        // All dirty bits fit in 0xFF. When none is set, every local keeps its default and none of
        // the view blocks below runs.
        if ((0xFFL & dirtyFlags) != 0x0L) {
            // Mask 0xC1 covers a replaced state, property 42 or the first pass. With no state, the
            // save header counts as hidden.
            isShowSaveButton = (dirtyFlags & 0xC1L) != 0x0L && mResult != null ? mResult.isShowSaveButton() : false;
            // A missing state or a missing BMI type yields label 0, which later clears the
            // subtitle.
            if ((dirtyFlags & 0x85L) != 0x0L) {
                BMIType bmiType;
                if (mResult != null) {
                    bmiType = mResult.getBmiType();
                }
                else {
                    bmiType = null;
                }
                if (bmiType != null) {
                    label = bmiType.getLabel();
                }
                else {
                    label = 0;
                }
            }
            else {
                label = 0;
            }
            if ((dirtyFlags & 0xA1L) != 0x0L) {
                if (mResult != null) {
                    lSubMessage = mResult.getLSubMessage();
                }
                else {
                    lSubMessage = null;
                }
                // Null and empty text both count as absent, so "" makes the lSubMessageText block
                // below hide the view.
                showLSubMessage = lSubMessage != null && lSubMessage.length() != 0;
            }
            else {
                lSubMessage = null;
                showLSubMessage = false;
            }
            if ((dirtyFlags & 0x83L) != 0x0L) {
                if (mResult != null) {
                    mBmi = mResult.getBmi();
                }
                // With no state the BMI stays 0.0f, so the gauge gets 0.0 and the title shows
                // "0.0"; a BMI of 22.5f would show "22.5".
                bmiText = Float.toString(mBmi);
            }
            else {
                bmiText = null;
            }
            // The message is read only under 0x89: property 25, a replaced state or the first
            // pass.
            message = (dirtyFlags & 0x89L) != 0x0L && mResult != null ? mResult.getMessage() : null;
            if ((dirtyFlags & 0x91L) != 0x0L) {
                if (mResult != null) {
                    fSubMessage = mResult.getFSubMessage();
                }
                if (fSubMessage != null && fSubMessage.length() != 0) {
                    showFSubMessage = true;
                }
            }
        }
        else {
            bmiText = null;
            message = null;
            fSubMessage = null;
            lSubMessage = null;
            isShowSaveButton = false;
            showLSubMessage = false;
            label = 0;
            mBmi = 0.0f;
            showFSubMessage = false;
        }
        // Each block below writes one view group under the same mask used to read its value above.
        // For example, a lone 0x8 change from property 25 only resets messageText.
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            final TextThemeBackgroundView headerView = super.headerView;
            Intrinsics.requireParameter("view", headerView);
            if (isShowSaveButton) {
                ViewHelpersKt.setVisible(headerView);
            }
            else {
                ViewHelpersKt.setGone(headerView);
            }
        }
        if ((dirtyFlags & 0x83L) != 0x0L) {
            final BMIView bmiView = this.bmiView;
            Intrinsics.requireParameter("view", bmiView);
            // The same float drives the gauge directly and titleView through the text built above.
            bmiView.setMResult(mBmi);
            TextBindingAdapters.setText(this.titleView, bmiText);
        }
        if ((dirtyFlags & 0x89L) != 0x0L) {
            TextBindingAdapters.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x91L) != 0x0L) {
            // The text is set before visibility is decided, so a hidden sub-message still holds
            // the latest value, which may be null.
            TextBindingAdapters.setText(this.fSubMessageText, fSubMessage);
            final TextView fSubMessageText = this.fSubMessageText;
            Intrinsics.requireParameter("view", fSubMessageText);
            if (showFSubMessage) {
                ViewHelpersKt.setVisible(fSubMessageText);
            }
            else {
                ViewHelpersKt.setGone(fSubMessageText);
            }
        }
        if ((dirtyFlags & 0xA1L) != 0x0L) {
            TextBindingAdapters.setText(this.lSubMessageText, lSubMessage);
            final TextView lSubMessageText = this.lSubMessageText;
            Intrinsics.requireParameter("view", lSubMessageText);
            if (showLSubMessage) {
                ViewHelpersKt.setVisible(lSubMessageText);
            }
            else {
                ViewHelpersKt.setGone(lSubMessageText);
            }
        }
        if ((dirtyFlags & 0x85L) != 0x0L) {
            // A nonzero label is used as a string resource id through TextView.setText(int); a
            // label of 0 clears the text instead.
            if (label != 0) {
                this.subtitleView.setText(label);
            }
            else {
                this.subtitleView.setText((CharSequence)null);
            }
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
        // Only local field 0, the bound result, is observed. Returning true means a dirty bit was
        // recorded.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeResult((HealthResultUIState)o, id);
            }
        }
    }

    private boolean onChangeResult(final HealthResultUIState healthResultUIState, final int n) {
        // Property ids 0, 2, 3, 25, 10, 22 and 42 map, in that order, to bits 0x1 through 0x40.
        // Any other id returns false and sets nothing.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (n == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindResult(final HealthResultUIState result) {
        // The state is registered and stored. Bit 0x1 lies in every view mask, so all blocks run
        // on the pass that requestRebind schedules.
        this.updateRegistration(result);
        this.result = result;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
