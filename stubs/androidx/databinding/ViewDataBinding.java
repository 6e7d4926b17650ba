/*
 * Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.
 * A small working runtime with the members the app's generated bindings call, under the names
 * they call them by (b/c/g/f/i/k/l are the same members as executeBindings, hasPendingBindings,
 * onFieldChange, mapBindings, requestRebind, setRootTag and unbind).
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.library.R;

public abstract class ViewDataBinding extends BaseObservable implements androidx.viewbinding.ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View root;
    public final View mRoot;
    public final Object mBindingComponent;
    private boolean pendingRebind;
    private final Runnable rebind = () -> {
        pendingRebind = false;
        executePendingBindings();
    };
    private final Observable.OnPropertyChangedCallback fieldListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (g(0, propertyId, sender)) requestRebind();
        }
    };
    private Observable registered;
    private LifecycleOwner lifecycleOwner;

    /**
     * The local field count is ignored, while the library sizes its per-field listener array by
     * it.
     */
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
        this.mRoot = root;
        this.mBindingComponent = bindingComponent;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Only stored: requestRebind here posts whatever the owner's state, while the library skips
     * rebinding until the owner is at least STARTED.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected void executeBindings() {
        b();
    }

    public void b() {
    }

    public boolean hasPendingBindings() {
        return c();
    }

    /**
     * Defaults to false where the library method is abstract, so a subclass that overrides neither
     * this nor hasPendingBindings never runs its bindings.
     */
    public boolean c() {
        return false;
    }

    public boolean g(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return handleFieldChange(localFieldId, fieldId, object);
    }

    public boolean handleFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Schedules executePendingBindings on the main thread, once until it runs. */
    public void requestRebind() {
        if (pendingRebind) return;
        pendingRebind = true;
        MAIN.post(rebind);
    }

    public void i() {
        requestRebind();
    }

    /** Listens to the observable, so that its property changes rebind this binding. */
    protected boolean updateRegistration(Observable observable) {
        // One observable at a time, always reported as local field 0; the library keeps one
        // listener per local field id.
        if (registered == observable) return false;
        if (registered != null) registered.removeOnPropertyChangedCallback(fieldListener);
        registered = observable;
        if (observable != null) observable.addOnPropertyChangedCallback(fieldListener);
        return true;
    }

    protected boolean m(Observable observable) {
        return updateRegistration(observable);
    }

    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public void k(View view) {
        setRootTag(view);
    }

    public void unbind() {
        updateRegistration(null);
        MAIN.removeCallbacks(rebind);
        pendingRebind = false;
    }

    public void l() {
        unbind();
    }

    public static Object[] f(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    /**
     * Collects the layout's bound views: index 0 is the root tagged "layout/..._0", views tagged
     * "binding_N" take index N, other views with an id take the index that viewsWithIds gives it.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Included layouts are not handled, unlike the library's version, which also takes the
        // component and the included-layout table.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding && !isRoot) return;
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
            int underscore = text.lastIndexOf('_');
            if (underscore > 0) index = parseIndex(text.substring(underscore + 1));
        } else if (text != null && text.startsWith("binding_")) {
            index = parseIndex(text.substring(8));
        }
        if (index < 0 && viewsWithIds != null && view.getId() > 0) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    private static int parseIndex(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                  boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }
}
