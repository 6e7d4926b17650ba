/*
 * Abstract binding that holds a LinearLayout and three TextViews as public final fields, set once
 * in the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    public final LinearLayout infoContainer;
    public final TextView labelView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The arguments arrive as title, container, label, value, which is not the field declaration
     * order.
     */
    public TextLayoutBinding(java.lang.Object component, android.view.View root, TextView titleView, LinearLayout infoContainer, TextView labelView, TextView valueView) {
        super(0, root, component);
        this.titleView = titleView;
        this.infoContainer = infoContainer;
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
