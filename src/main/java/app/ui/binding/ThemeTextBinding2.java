/*
 * Wraps a TextColorThemeView already passed in by the caller. The constructor only forwards to the
 * base, so mDirtyFlags starts at Java's default of 0.
 */
package app.ui.binding;

import android.view.View;

import com.obrinex.androidbase.custom_view.theme.TextColorThemeView;

public final class ThemeTextBinding2 extends ThemeTextBaseBinding {

    /**
     * Stays 0 unless other code raises it, in which case c() returns false.
     */
    public long mDirtyFlags;

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(int field, int index, Object variable) {
        return false;
    }

    /**
     * No lookup table or flag setup happens here; the view must already exist when it is passed
     * in.
     */
    public ThemeTextBinding2(Object bindingComponent, View view_, TextColorThemeView mTextColorView_) {
        super(bindingComponent, view_, mTextColorView_);
    }
}
