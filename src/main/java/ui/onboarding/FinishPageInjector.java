package ui.onboarding;

/** The component of OnboardingThirdFragment, which has no injected members. */
public interface FinishPageInjector {
}
