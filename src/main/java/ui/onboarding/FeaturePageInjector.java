package ui.onboarding;

/** The component of OnboardingSecondFragment, which has no injected members. */
public interface FeaturePageInjector {
}
