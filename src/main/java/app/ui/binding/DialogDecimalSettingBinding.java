package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_decimal_setting: two choices, tagged binding_1 (mTitle, the comma) and
 * binding_2 (mSubtitle, the dot). The checked variable marks mTitle as selected when true and
 * mSubtitle when false; null counts as false.
 */
public final class DialogDecimalSettingBinding extends CheckTextBaseBinding {
    /** Bit 0x1 is the checked variable and bit 0x2 the initial bind. */
    public long mDirtyFlags;

    public DialogDecimalSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, null));
    }

    private DialogDecimalSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            boolean checked = Boolean.TRUE.equals(this.mEnabled);
            this.mTitle.setSelected(checked);
            this.mSubtitle.setSelected(!checked);
        }
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
