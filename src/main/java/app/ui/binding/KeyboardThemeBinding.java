/*
 * Holds five views of a keyboard theme screen and the theme applied to them. The constructor only
 * stores the views it gets, and the applying is left to a subclass through setKeyboardType.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.type.theme.KeyboardType;

import androidx.databinding.ViewDataBinding;

public abstract class KeyboardThemeBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    /**
     * The constructor does not set this, so it is null until setKeyboardType in a subclass such as
     * KeyboardSelectorBinding stores a value.
     */
    public KeyboardType keyboardType;
    
    /**
     * The argument order differs from the field order, and the first argument goes to the parent
     * last.
     */
    public KeyboardThemeBinding(final Object o, final View view, final AppCompatTextView titleView, final AppCompatImageView iconView, final ConstraintLayout rootLayout, final RecyclerView listView, final AppCompatTextView valueView) {
        super(0, view, o);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.valueView = valueView;
    }
    
    public abstract void setKeyboardType(final KeyboardType keyboardType);
}
