/*
 * Injection entry point that fills SplashActivity's injected members.
 */
package app.splash;

import com.obrinex.androidbase.screen.splash.SplashActivity;

/** Injects SplashActivity. */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
