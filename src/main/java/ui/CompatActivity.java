package ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The app's AppCompatActivity. Its decompiled subclasses call three ComponentActivity members by
 * short names: G adds a context listener, e is the default view-model factory, h the default
 * creation extras.
 */
public abstract class CompatActivity extends AppCompatActivity {
    public final void G(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public ViewModelProvider.Factory e() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e();
    }

    public final CreationExtras h() {
        return getDefaultViewModelCreationExtras();
    }
}
