/*
 * Handles four click actions chosen by a type code: adding a GPA row, navigating from the health
 * input screen, leaving the history screen and closing the paywall. Codes other than 1, 2 and 3
 * all reach the paywall branch, so their target must be a PaywallActivity.
 */
package app.listeners;

import android.view.View;

import app.history.menu.AdRequestLambda;
import app.history.menu.CancelDialogAction;
import app.history.menu.DismissDialogAction;
import androidx.navigation.ActionOnlyNavDirections;
import app.analytics.Analytics;
import com.obrinex.androidbase.data.models.GpaModel;
import com.obrinex.androidbase.screen.gpa.GPAFragmentNew;
import com.obrinex.androidbase.screen.health.input.InputHealthFragment;
import com.obrinex.androidbase.screen.history.HistoryActivity;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import grades.GpaAdapter;

public final class TaggedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View v) {
        int t = type;
        Object target = this.target;

        switch (t) {
            case 1: {
                GPAFragmentNew gpaFragment = (GPAFragmentNew) target;
                GpaAdapter adapter = gpaFragment.getAdapterGpa();
                String string = gpaFragment.getString(2131886646);
                // The new entry has an empty first value, a localized default string and 0, and is
                // appended to the end of gpaList before the adapter is refreshed.
                adapter.gpaList.add(new GpaModel("", string, 0));
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                InputHealthFragment inputFragment = (InputHealthFragment) target;
                inputFragment.navigate(new ActionOnlyNavDirections(2131361877));
                return;
            }
            case 3: {
                HistoryActivity historyActivity = (HistoryActivity) target;
                Analytics.logEvent("HistoryScr_BtBack_Clicked", null);
                CancelDialogAction exitAction = new CancelDialogAction(historyActivity);
                // With showAdOnBack set, the exit action is wrapped and passed into the ad request
                // instead of being triggered here; otherwise it is triggered at once.
                if (historyActivity.showAdOnBack) {
                    DismissDialogAction afterAdAction = new DismissDialogAction(exitAction);
                    historyActivity.getAdLoader().load(new AdRequestLambda(historyActivity, afterAdAction));
                } else {
                    exitAction.d();
                }
                return;
            }
            default: {
                PaywallActivity paywallActivity = (PaywallActivity) target;
                // The logged event name records whether the paywall was opened from onboarding.
                Analytics.logEvent(paywallActivity.isFromOnboard ? "Close_Click" : "Paywall_BtCancel_Clicked", null);
                paywallActivity.onBackPressed();
                return;
            }
        }
    }

    public TaggedClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }
}
