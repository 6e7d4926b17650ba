/*
 * Holds two text views in final fields assigned once by the constructor, plus a public constant of
 * zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    // views
    public final TextView mTitle;
    public final TextView mSubtitle;
    public static final int DEFAULT_VALUE = 0;

    public TwoTextBaseBinding(Object _bindingComponent, View _root, TextView mTitle, TextView mSubtitle) {
        super(0, _root, _bindingComponent);
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
    }

}
