package app.ui.widget2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obrinex.androidbase.screen.onboard.OnboardActivity;

import ui.onboarding.BaseOnboardingFragment;
import ui.onboarding.OnboardingThirdFragment;

/**
 * Click listener chosen by kind. Kind 3: the exit dialog's Continue, which closes the dialog. Kind
 * 6: the second onboarding page's Next, which shows the third page.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((Dialog) target).dismiss();
        } else if (kind == 6) {
            Fragment fragment = (Fragment) target;
            ((OnboardActivity) fragment.requireActivity()).showNextPage((BaseOnboardingFragment) fragment, new OnboardingThirdFragment(), "3");
        }
    }
}
