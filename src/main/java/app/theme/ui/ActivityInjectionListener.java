/*
 * Runs the host activity's one-time injection step as soon as the host has a context. The injected
 * flag is set before the component is fetched, so any later context callback skips the step.
 */
package app.theme.ui;

import android.content.Context;

import com.obrinex.androidbase.screen.theme.SelectThemeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
   public final HiltHostActivity activity;

   public ActivityInjectionListener(HiltHostActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HiltHostActivity host = this.activity;
      if(!host.injected) {
         host.injected = true;
         ThemeActivityInjector injector = (ThemeActivityInjector) host.generatedComponent();
         // The host must be a SelectThemeActivity and its component a ThemeActivityInjector, or
         // these casts throw.
         SelectThemeActivity selectThemeActivity = (SelectThemeActivity) host;
         injector.getClass();
      }
   }
}
