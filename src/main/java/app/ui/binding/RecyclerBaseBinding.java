/*
 * Keeps one RecyclerView in a final field set by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    // views
    public final RecyclerView mList;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView mList) {
        super(0, _root, _bindingComponent);
        this.mList = mList;
    }

}
