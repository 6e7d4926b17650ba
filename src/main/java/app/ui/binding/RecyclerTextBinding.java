/*
 * Abstract binding that holds a themed header, a RecyclerView and two TextViews as public final
 * fields, set once in the constructor. inflate gets a concrete instance through DataBindingUtil;
 * RecyclerHeaderBinding is one subclass of this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.widget.TextView;

import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public static final int DEFAULT_LIMIT = 0;

    public final TextThemeBackgroundView headerView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;

    public RecyclerTextBinding(java.lang.Object component, android.view.View root, TextThemeBackgroundView headerView, androidx.recyclerview.widget.RecyclerView listView, TextView titleView, TextView subtitleView) {
        super(0, root, component);
        this.headerView = headerView;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates fragment_bottom_gpa and binds it. */
    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null for the binding component. attachToRoot decides whether the new view is
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_gpa, root, attachToRoot, null);
    }
}
