/*
 * Abstract binding that keeps one TableLayout as a public final field and forwards the root view
 * and component to ViewDataBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class TableBinding extends ViewDataBinding {
    public final android.widget.TableLayout tableRoot;

    public TableBinding(java.lang.Object component, android.view.View root, android.widget.TableLayout tableRoot) {
        super(0, root, component);
        this.tableRoot = tableRoot;
    }
}
