package historyui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obrinex.androidbase.screen.onboard.OnboardActivity;

import ui.onboarding.OnboardingSecondFragment;

/**
 * Click listener chosen by kind. Kind 4: the first onboarding page's Next, which shows the second
 * page.
 */
public final class OnSkipClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnSkipClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            Fragment fragment = (Fragment) target;
            ((OnboardActivity) fragment.requireActivity()).showNextPage((ui.onboarding.BaseOnboardingFragment) fragment, new OnboardingSecondFragment(), "2");
        }
    }
}
