package app.onboard;

/** The component of OnboardActivity, which has no injected members. */
public interface OnboardActivityInjector {
}
