/*
 * Routes a click to one of six UI actions chosen by the integer code given at construction,
 * casting the stored target to the class that action expects. The code and target never change
 * after construction, so one instance serves a single action, and a code outside 1 to 6 makes the
 * click do nothing.
 */
package app.listeners;

import android.view.View;

import app.policy.InhouseAdsPolicySheet;
import com.obrinex.androidbase.screen.currency.CurrencyActivity;
import com.obrinex.androidbase.screen.health.input.InputHealthFragment;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import grades.GpaAdapter;
import historyui.ConfirmDialog;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    /**
     * Must be an instance of the class cast to in the branch for action, or the click throws a
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;

        switch (action) {
            case 1: {
                InhouseAdsPolicySheet.openPolicyAndDismiss((InhouseAdsPolicySheet) target);
                return;
            }
            case 2: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                dialog.dismiss();
                return;
            }
            case 3: {
                CurrencyActivity currencyActivity = (CurrencyActivity) target;
                currencyActivity.getCurrencyViewModel().refresh();
                return;
            }
            case 4: {
                InputHealthFragment inputFragment = (InputHealthFragment) target;
                androidx.fragment.app.FragmentActivity hostActivity = inputFragment.getActivity();
                // getActivity returns null once the fragment is detached, so a late click is
                // dropped instead of crashing.
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                return;
            }
            case 5: {
                PaywallActivity paywallActivity = (PaywallActivity) target;
                util.LinkUtils.openUrl(paywallActivity, "https://policy.example/privacy-policy/calculator");
                return;
            }
            case 6: {
                ((GpaAdapter) target).selectedPosition = -1;
                ((GpaAdapter) target).notifyDataSetChanged();
                return;
            }
        }
    }

    public ActionClickListener2(int type, Object obj) {
        this.action = type;
        this.target = obj;
    }
}
