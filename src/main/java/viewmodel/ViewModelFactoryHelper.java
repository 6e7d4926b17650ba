/*
 * Wraps a delegate ViewModelProvider.Factory so that view models the dependency-injection
 * component registers are built from its providers, and any other class goes to the delegate. The
 * activity and fragment paths differ only in which entry point the generated component is cast to,
 * and both end in the same anonymous factory. create and createActivityFactory are further names
 * for the activity path, and createFactory is one for the fragment path. The casts require the
 * activity or fragment to be a GeneratedComponentManager whose component implements the matching
 * entry point; otherwise a ClassCastException is thrown.
 */
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.internal.GeneratedComponentManager;

import javax.inject.Provider;

/**
 * The default view-model factory of an injected activity or fragment: view models whose class
 * names the component lists are built by the DI, the others by the delegate.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        Object component = ((GeneratedComponentManager<?>) activity).generatedComponent();
        return factory(((w8.a_2.a_3) component).a(), delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = ((GeneratedComponentManager<?>) fragment).generatedComponent();
        return factory(((w8.a_2.b_2) component).a(), delegate);
    }

    public static ViewModelProvider.Factory create(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory createActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    private static ViewModelProvider.Factory factory(w8.a_2.c_2 entry, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Lookup uses the class's binary name, so a view model missing from the key set is
                // never built by the component. The two-argument form hands the creation extras on
                // to the delegate.
                if (!entry.a.a.containsKey(modelClass.getName())) return delegate.create(modelClass, extras);
                return build(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (!entry.a.a.containsKey(modelClass.getName())) return delegate.create(modelClass);
                return build(modelClass);
            }

            private <T extends ViewModel> T build(Class<T> modelClass) {
                // The component is built again on each call and its provider map is read by class
                // name. modelClass.cast throws if the provider yields an object of another type.
                Provider<?> provider = (Provider<?>) entry.b.build().a().a.get(modelClass.getName());
                return modelClass.cast(provider.get());
            }
        };
    }
}
