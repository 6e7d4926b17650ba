package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.policy.InhouseAdsPolicySheet;
import com.obrinex.androidbase.screen.currency.CurrencyActivity;
import com.obrinex.androidbase.screen.health.input.InputHealthFragment;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import fragments.BaseFragment;
import grades.GpaAdapter;
import historyui.ConfirmDialog;
import loading.Reloadable;

import java.util.Objects;

/**
 * Shared click handler. The action decides the cast for target, so every constructor call must
 * pair an action with a matching target type.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;

        switch (action) {
            case 0: {
                androidx.media3.ui.c_2.f_2 settingViewHolder = (androidx.media3.ui.c_2.f_2) target;
                int position = settingViewHolder.c();
                androidx.media3.ui.c_2 controlView = settingViewHolder.this$0;
                View settingsView = controlView.j0;
                RecyclerView.e_2 adapter;
                // Positions 0 and 1 switch the settings view to a different adapter. Any other
                // position only closes the popup.
                if (position == 0) {
                    // Fails early if the settings view is missing, before an adapter is swapped
                    // in.
                    Objects.requireNonNull(settingsView);
                    adapter = controlView.N;
                } else {
                    if (position != 1) {
                        controlView.R.dismiss();
                        return;
                    }
                    Objects.requireNonNull(settingsView);
                    adapter = controlView.P;
                }
                controlView.e(adapter, settingsView);
                return;
            }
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
                currencyActivity.getViewModel().refresh();
                return;
            }
            case 4: {
                // With a null host activity the click does nothing.
                BaseFragment inputFragment = (InputHealthFragment) target;
                d.j_2 hostActivity = inputFragment.getHostActivity();
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                return;
            }
            case 5: {
                PaywallActivity paywallActivity = (PaywallActivity) target;
                h6.a_2.A(paywallActivity, "https://policy.example/privacy-policy/calculator");
                return;
            }
            // -1 lies outside every valid position, so no row matches it after the refresh.
            case 6: {
                ((GpaAdapter) target).selectedPosition = -1;
                ((GpaAdapter) target).d();
                return;
            }
            // Any action above 6 lands here, so target must be Reloadable.
            default: {
                ((Reloadable) target).reload();
                return;
            }
        }
    }

    public ActionClickListener2(int type, Object obj) {
        this.action = type;
        this.target = obj;
    }
}
