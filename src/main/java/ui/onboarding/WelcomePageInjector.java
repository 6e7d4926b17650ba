package ui.onboarding;

/** The component of OnboardingFirstFragment, which has no injected members. */
public interface WelcomePageInjector {
}
