package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import d0.j_2;

/**
 * mEnabled is a boxed Boolean, so it can be null as well as true or false, and it starts null.
 */
public abstract class CheckTextBaseBinding extends j_2 {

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
    /**
     * Takes a Boolean, so implementations must handle null.
     */
    public abstract void setChecked(Boolean enabled);

}
