/*
 * Abstract binding for a result layout. It keeps seven view fields, fixed in the constructor, plus
 * a mutable result field of type HealthResultUIState, and declares bindResult as the way to supply
 * that value. inflate returns the binding that DataBindingUtil creates for the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;
import com.obrinex.androidbase.ui_state.bmi.HealthResultUIState;

import androidx.databinding.ViewDataBinding;

public abstract class HealthResultBinding extends ViewDataBinding {

    public static final int DEFAULT_LIMIT = 0;

    public final ImageView badgeIcon;
    public final TextThemeBackgroundView headerView;
    public final ImageView iconView;
    public final LinearLayout container;
    public final ImageView statusIcon;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * This field is not final and the constructor leaves it null.
     */
    public HealthResultUIState result;

    public HealthResultBinding(java.lang.Object component, android.view.View root, ImageView badgeIcon, TextThemeBackgroundView headerView, ImageView iconView, LinearLayout target, ImageView statusIcon, TextView titleView, TextView subtitleView) {
        // Passes 1 as the leading argument, where every other binding in this package passes 0. It
        // is also the only one here with a data variable.
        super(1, root, component);
        this.badgeIcon = badgeIcon;
        this.headerView = headerView;
        this.iconView = iconView;
        // The LinearLayout argument is named target and is stored as container.
        this.container = target;
        this.statusIcon = statusIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void bindResult(HealthResultUIState result);

    /** Inflates fragment_health_result and binds it. */
    public static HealthResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_health_result, root, attachToRoot, null);
    }
}
