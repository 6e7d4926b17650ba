/*
 * Holds one button, one title view and two plain text views for a layout. A subclass finds the
 * views and passes them to the constructor, which stores each in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    // views
    public final AppCompatButton mButton;
    public final AppCompatTextView mTitle;
    public final TextView mSubtitle;
    public final TextView mHint;

    /**
     * The first argument to ViewDataBinding is fixed at 0 and the root view goes up unchanged.
     * Each final view field must be assigned here exactly once.
     */
    public ButtonTextBaseBinding(Object _bindingComponent, View _root, AppCompatButton mButton, AppCompatTextView mTitle, TextView mSubtitle, TextView mHint) {
        super(0, _root, _bindingComponent);
        this.mButton = mButton;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
        this.mHint = mHint;
    }

}
