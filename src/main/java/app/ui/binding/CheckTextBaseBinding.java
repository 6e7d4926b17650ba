/*
 * Declares the title and subtitle views and an mEnabled value for a check-style row. Subclasses
 * must implement setChecked, which takes the same boxed Boolean type as mEnabled.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckTextBaseBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView mTitle;
    public final AppCompatTextView mSubtitle;
    // variables
    public Boolean mEnabled;

    public CheckTextBaseBinding(Object _bindingComponent, View _root, AppCompatTextView mTitle, AppCompatTextView mSubtitle) {
        super(0, _root, _bindingComponent);
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
    }
    public abstract void setChecked(Boolean enabled);

}
