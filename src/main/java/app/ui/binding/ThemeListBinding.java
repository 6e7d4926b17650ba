/*
 * Holds five views of a theme list screen and offers a static inflate that builds the binding from
 * a layout resource. The constructor only stores the views; a subclass such as
 * ThemeSettingsBinding decides which looked-up view goes into each field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.custom_view.theme.TextThemeView;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeListBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final TextView captionText;
    public final ImageView leftIcon;
    public final RecyclerView listView;
    public final ImageView rightIcon;
    public final TextThemeView themeView;
    
    public ThemeListBinding(final Object o, final View view, final ImageView leftIcon, final ImageView rightIcon, final RecyclerView listView, final TextThemeView themeView, final TextView captionText) {
        super(0, view, o);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.listView = listView;
        this.themeView = themeView;
        this.captionText = captionText;
    }

    /** Inflates fragment_worldtime_new and binds it. */
    public static ThemeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is assigned as a ThemeListBinding, so the binding built for this
        // layout must extend this class, or a ClassCastException is thrown.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_worldtime_new, root, attachToRoot, null);
    }
}
