/*
 * Abstract binding for a list layout with an EditText. Eight public final view fields, including
 * two RecyclerViews and three text views, are set once by the constructor. ListScreenBinding fills
 * every one of them from its slot array.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView emptyView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.EditText searchField;
    public final androidx.recyclerview.widget.RecyclerView secondaryListView;
    public final androidx.appcompat.widget.LinearLayoutCompat toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public SearchListBinding(java.lang.Object component, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout target, android.widget.EditText searchField, androidx.appcompat.widget.LinearLayoutCompat toolbar, androidx.recyclerview.widget.RecyclerView listView, androidx.recyclerview.widget.RecyclerView secondaryListView, androidx.appcompat.widget.AppCompatTextView emptyView, androidx.appcompat.widget.AppCompatTextView footerView, androidx.appcompat.widget.AppCompatTextView titleView) {
        super(0, root, component);
        // The ConstraintLayout argument named target is stored as root; the separate root View
        // parameter only goes to the superclass.
        this.root = target;
        this.searchField = searchField;
        this.toolbar = toolbar;
        this.listView = listView;
        this.secondaryListView = secondaryListView;
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.titleView = titleView;
    }
}
