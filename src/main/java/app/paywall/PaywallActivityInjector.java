package app.paywall;

/** The component of PaywallActivity, which has no injected members. */
public interface PaywallActivityInjector {
}
