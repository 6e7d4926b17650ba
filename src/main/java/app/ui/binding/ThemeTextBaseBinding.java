/*
 * Keeps one themed text-color view in a final field set by the constructor.
 */
package app.ui.binding;

import android.view.View;

import com.obrinex.androidbase.custom_view.theme.TextColorThemeView;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeTextBaseBinding extends ViewDataBinding {

    // views
    public final TextColorThemeView mTextColorView;

    public ThemeTextBaseBinding(Object _bindingComponent, View _root, TextColorThemeView mTextColorView) {
        super(0, _root, _bindingComponent);
        this.mTextColorView = mTextColorView;
    }

}
