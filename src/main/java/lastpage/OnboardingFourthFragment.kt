package lastpage

import app.theme.ui.ThemeFragment

/**
 * The fourth onboarding page: the keyboard-theme picker, whose Apply leads on to the paywall while
 * it is hosted by OnboardActivity.
 */
class OnboardingFourthFragment : ThemeFragment()
