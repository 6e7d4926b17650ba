/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil: inflates a layout and
 * finds its binding through the app's mapper.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds only the library's inflate and bind methods, and exposes its mapper as a public field
 * where the library keeps it private.
 */
public class DataBindingUtil {
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int end = parent.getChildCount();
            if (end - start == 1) return bind(bindingComponent, parent.getChildAt(start), layoutId);
            View[] children = new View[end - start];
            for (int i = 0; i < children.length; i++) children[i] = parent.getChildAt(i + start);
            return (T) sMapper.getDataBinderForViews(bindingComponent, children, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
