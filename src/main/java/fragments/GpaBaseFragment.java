/*
 * Builds the fragment's Hilt component on first request, injects the GPA screen from it in
 * onAttach, and owns a data binding between onCreateView and onDestroyView. The binding is made by
 * the subclass through createBinding and read through getBinding, which refuses it outside that
 * window.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.gpa.GpaFragmentInjector;

import com.obrinex.androidbase.screen.gpa.GPAFragmentNew;

import components.ComponentManager2;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the GPA screen: gets its preferences injected from the fragment component when it is
 * attached, and holds the view binding that createBinding gives while the view exists.
 */
public abstract class GpaBaseFragment<B extends ViewDataBinding> extends Fragment implements GeneratedComponentManager<Object> {
    private B binding;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    private volatile ComponentManager2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    /** Throws when called outside the view's lifetime. */
    public B getBinding() {
        if (binding == null) {
            throw new IllegalStateException("The binding of " + this + " is used outside its view's lifetime");
        }
        return binding;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag keeps a fragment that is detached and attached again from being injected twice;
        // the cast means only GPAFragmentNew may extend this base, or attaching throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((GpaFragmentInjector) generatedComponent()).injectGpaFragment((GPAFragmentNew) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        // Tying the binding to the view's lifecycle stops its observers when the view goes, not
        // when the fragment does.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            // Cleared so getBinding throws after the view is gone instead of handing out views of
            // a destroyed layout.
            binding = null;
        }
    }
}
