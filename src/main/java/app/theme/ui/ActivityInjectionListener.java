package app.theme.ui;

import android.content.Context;

import com.obrinex.androidbase.screen.theme.SelectThemeActivity;

import contextaware.AttachListener;

public final class ActivityInjectionListener implements AttachListener {
   public final HiltHostActivity activity;

   public ActivityInjectionListener(HiltHostActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HiltHostActivity host = this.activity;
      if(!host.injected) {
         host.injected = true;
         ActivityInjector injector = (ActivityInjector) host.generatedComponent();
         SelectThemeActivity selectThemeActivity = (SelectThemeActivity) host;
         injector.getClass();
      }
   }
}
