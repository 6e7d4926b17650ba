package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.policy.InhouseAdsPolicySheet;
import app.ui.binding.CalculatorPanelBaseBinding;
import app.ui.widget.ViewHelpersKt;
import navigation.NavAction;
import com.obrinex.androidbase.custom_view.SwitchView;
import com.obrinex.androidbase.model.CurrencyModel;
import com.obrinex.androidbase.screen.currency.CurrencyActivity;
import com.obrinex.androidbase.screen.health.HealthResultFragment;
import com.obrinex.androidbase.screen.health.input.InputHealthFragment;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import currencyconvert.CurrencyConvertViewModel;
import fragments.BaseFragment;
import historyui.ConfirmDialog;
import media.PlaybackController;
import v4.SwitchState;

/**
 * Shared click handler keyed by action. Target must be of the class each case casts to, and any
 * action above 6 expects a PaywallActivity.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;

        switch (action) {
            case 0: {
                androidx.media3.ui.c_2 playerControlView = ((androidx.media3.ui.c_2.i_2) target).this$0$;
                PlaybackController player = playerControlView.O0;
                // Without a player or command 29 the click is ignored and the popup stays open.
                if (player == null || !player.hasCommand(29)) {
                    return;
                }
                // Rebuilds the current parameters with type 3 cleared and defaults applied, and
                // keeps every other setting. The popup closes only after this.
                player.setTrackParameters(player.getTrackParameters().buildUpon().clearType(3).applyDefaults().build());

                playerControlView.R.dismiss();
                return;
            }
            case 1: {
                InhouseAdsPolicySheet.invokeCallbackAndDismiss((InhouseAdsPolicySheet) target);
                return;
            }
            case 2: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                dialog.dismiss();
                return;
            }
            case 3: {
                SwitchView switchView = (SwitchView) target;
                switchView.setMState(SwitchState.STATE_RIGHT);
                return;
            }
            case 4: {
                CurrencyActivity currencyActivity = (CurrencyActivity) target;
                CurrencyConvertViewModel vm = currencyActivity.getViewModel();
                // The old input is saved before it is overwritten, so the two currencies swap
                // rather than both becoming the output.
                CurrencyModel top = vm.inputCurrency;
                vm.setInputCurrency(vm.outputCurrency1);
                vm.setOutputCurrency1(top);
                return;
            }
            case 5: {
                BaseFragment resultFragment = (HealthResultFragment) target;
                d.j_2 hostActivity = resultFragment.getHostActivity();
                // Back is pressed only when a host activity is present.
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                return;
            }
            case 6: {
                InputHealthFragment inputFragment = (InputHealthFragment) target;
                // Uses the same navigation action id as TaggedClickListener case 2.
                inputFragment.navigate(new NavAction(2131361877));
                return;
            }
            default: {
                PaywallActivity paywallActivity = (PaywallActivity) target;
                // Hides the failure text and shows the options before connectIap runs again, so a
                // repeat failure starts from the option layout.
                AppCompatTextView layoutLoadFailIap = ((CalculatorPanelBaseBinding) paywallActivity.getBinding()).layoutLoadFailIap;
                ViewHelpersKt.setGone(layoutLoadFailIap);
                Group layoutOption = ((CalculatorPanelBaseBinding) paywallActivity.getBinding()).layoutOption;
                // 0 is View.VISIBLE.
                layoutOption.setVisibility(0);
                paywallActivity.connectIap();
                return;
            }
        }
    }

    public ButtonClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
