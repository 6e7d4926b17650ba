/*
 * Holds an image view and a title text view, both final and both assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBaseBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView mIcon;
    public final AppCompatTextView mTitle;

    public IconTitleBaseBinding(Object _bindingComponent, View _root, AppCompatImageView mIcon, AppCompatTextView mTitle) {
        super(0, _root, _bindingComponent);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
    }

}
