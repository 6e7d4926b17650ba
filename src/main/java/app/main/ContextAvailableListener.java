/*
 * Performs the one-time injection step for a BaseMainActivity when its context becomes available.
 */
package app.main;

import android.content.Context;

import com.obrinex.androidbase.screen.main.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseMainActivity owner;

    public ContextAvailableListener(BaseMainActivity baseMainActivity) {
        this.owner = baseMainActivity; 
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseMainActivity baseMainActivity = this.owner;
        // The injected flag makes repeated context callbacks do nothing after the first.
        if (!baseMainActivity.injected) {
            baseMainActivity.injected = true;
            // Both casts throw ClassCastException unless the component is a MainActivityInjector
            // and the owner a MainActivity.
            MainActivityInjector component = (MainActivityInjector) baseMainActivity.generatedComponent();
            MainActivity mainActivity = (MainActivity) baseMainActivity;
            component.getClass();
        }
    }
}
