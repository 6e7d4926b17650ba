/*
 * Application-wide component that holds the context source and one provider of HistoryActions. The
 * constructor wraps PreferencesProvider in B8.a_2 and publishes it as preferencesProvider, which
 * activity and fragment components read when filling prefUtils fields. PreferencesProvider.get
 * resolves the Application context twice and opens the same preferences file both times. It gives
 * HistoryActions one instance for reads and an editor for writes.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import e7.M_2;

import app.prefs.HistoryActions;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonComponentImpl extends SingletonComponent {
    public final SingletonComponentImpl self = this;
    public final y8.a_2 applicationModule;
    public final Provider<HistoryActions> preferencesProvider;

    public SingletonComponentImpl(y8.a_2 applicationModule) {
        this.applicationModule = applicationModule;
        // Passing this lets get() read applicationModule later. That field is assigned on the line
        // above, so the provider never sees it unset.
        Provider provider = new PreferencesProvider<>(this);
        Object uninitialized = B8.a_2.c;
        // Wrap the provider so that it creates its value only once
        if (!(provider instanceof B8.a_2)) {
            B8.a_2 cached = new B8.a_2<>();
            cached.b = B8.a_2.c;
            cached.a = provider;
            provider = cached;
        }
        this.preferencesProvider = provider;
    }

    @Override
    public final M_2 a() {
        return M_2.Q;
    }

    @Override
    public final SingletonHolder b() {
        // self is this component, so the holder points back to it.
        return new SingletonHolder(this.self);
    }

    public static final class PreferencesProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public PreferencesProvider(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponent = singletonComponentImpl;
        }

        @Override
        public final T get() {
            SingletonComponentImpl component = this.singletonComponent;
            // The context comes from the Application handed to y8.a_2 in BaseApplication; a null
            // one stops here with NullPointerException.
            Context context = Preconditions.checkNotNullFromProvides(component.applicationModule.a);
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Mode 0 is Context.MODE_PRIVATE, so the file ECO_MY_PREF is readable only by this
            // app.
            SharedPreferences sharedPreferences = context.getSharedPreferences("ECO_MY_PREF", 0);
            app.util.compat.Intrinsics.d("getSharedPreferences(...)", sharedPreferences);
            Context editorContext = Preconditions.checkNotNullFromProvides(component.applicationModule.a);
            if (editorContext == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            SharedPreferences editorPreferences = editorContext.getSharedPreferences("ECO_MY_PREF", 0);
            app.util.compat.Intrinsics.d("getSharedPreferences(...)", editorPreferences);
            // Within one process, Android returns the same SharedPreferences object for the same
            // name. This editor's writes therefore land in the object passed as the first
            // argument.
            SharedPreferences.Editor editorEdit = editorPreferences.edit();
            app.util.compat.Intrinsics.d("edit(...)", editorEdit);
            return (T) new HistoryActions(sharedPreferences, editorEdit);
        }
    }
}
