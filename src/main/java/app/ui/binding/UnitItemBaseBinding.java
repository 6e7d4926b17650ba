/*
 * Declares a unit row with a container, an icon, a label and a UnitModel variable. Subclasses must
 * implement setUnit and decide how the model reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.androidbase.model.UnitModel;

import androidx.databinding.ViewDataBinding;

public abstract class UnitItemBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout mContainer;
    public final AppCompatImageView mIcon;
    public final TextView mLabel;
    // variables
    public UnitModel mUnit;
    public static final int DEFAULT_VALUE = 0;

    public UnitItemBaseBinding(Object _bindingComponent, View _root, LinearLayout mContainer, AppCompatImageView mIcon, TextView mLabel) {
        super(0, _root, _bindingComponent);
        this.mContainer = mContainer;
        this.mIcon = mIcon;
        this.mLabel = mLabel;
    }
    /**
     * Takes the model that a subclass stores and shows.
     */
    public abstract void setUnit(UnitModel unit);

}
