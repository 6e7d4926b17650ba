/*
 * Abstract binding that keeps two FrameLayouts as public final fields, set once in the
 * constructor, and forwards the root view and component to ViewDataBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {
    public final android.widget.FrameLayout leftFrame;
    public final android.widget.FrameLayout rightFrame;

    public DualFrameBinding(java.lang.Object component, android.view.View root, android.widget.FrameLayout leftFrame, android.widget.FrameLayout rightFrame) {
        super(0, root, component);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
