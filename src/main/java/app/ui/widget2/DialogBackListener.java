package app.ui.widget2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obrinex.androidbase.screen.onboard.OnboardActivity;

/**
 * A back button: kind 3 is the About screen's back icon, which goes back from the activity it was
 * given; kind 4 is the exit dialog's Exit, which goes back as back on the dialog does; kind 7 is
 * Skip on the second onboarding page, which goes on to the paywall.
 */
public final class DialogBackListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogBackListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                ((Dialog) owner).onBackPressed();
                break;
            case 7:
                ((OnboardActivity) ((Fragment) owner).requireActivity()).skipOnboarding();
                break;
            default:
                ((Activity) owner).onBackPressed();
                break;
        }
    }
}
