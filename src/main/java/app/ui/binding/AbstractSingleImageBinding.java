/*
 * Holds the single image view of a bound layout, passing 0 to the base constructor and exposing no
 * bound state or inflate helper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleImageBinding extends ViewDataBinding
{
    public final ImageView iconView;

    public AbstractSingleImageBinding(final Object o, final View view, final ImageView iconView) {
        super(0, view, (Object)o);
        this.iconView = iconView;
    }
}
