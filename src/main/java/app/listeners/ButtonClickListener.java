/*
 * Performs one of seven click actions selected by the integer code passed to the constructor,
 * casting the stored target to the class that branch needs. Codes 1 to 6 have their own branches
 * and every other value, including 0, falls to the default, so the target for any unlisted code
 * must be a PaywallActivity.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.policy.InhouseAdsPolicySheet;
import app.ui.binding.CalculatorPanelBaseBinding;
import app.ui.widget.ViewHelpersKt;
import androidx.navigation.ActionOnlyNavDirections;
import com.obrinex.androidbase.custom_view.SwitchView;
import com.obrinex.androidbase.model.CurrencyModel;
import com.obrinex.androidbase.screen.currency.CurrencyActivity;
import com.obrinex.androidbase.screen.health.HealthResultFragment;
import com.obrinex.androidbase.screen.health.input.InputHealthFragment;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import currencyconvert.CurrencyConvertViewModel;
import historyui.ConfirmDialog;
import v4.SwitchState;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;

        switch (action) {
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
                CurrencyConvertViewModel vm = currencyActivity.getCurrencyViewModel();
                // Swaps the input currency with the first output currency; the old input is kept
                // in top because setInputCurrency overwrites it first. For example, input A and
                // output B become input B and output A.
                CurrencyModel top = vm.inputCurrency;
                vm.setInputCurrency(vm.outputCurrency1);
                vm.setOutputCurrency1(top);
                return;
            }
            case 5: {
                HealthResultFragment resultFragment = (HealthResultFragment) target;
                androidx.fragment.app.FragmentActivity hostActivity = resultFragment.getActivity();
                // Guarded because a detached fragment has no activity.
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                return;
            }
            case 6: {
                InputHealthFragment inputFragment = (InputHealthFragment) target;
                // Uses a navigation action with no arguments, so the destination is fixed by the
                // resource id alone.
                inputFragment.navigate(new ActionOnlyNavDirections(2131361877));
                return;
            }
            default: {
                PaywallActivity paywallActivity = (PaywallActivity) target;
                AppCompatTextView layoutLoadFailIap = ((CalculatorPanelBaseBinding) paywallActivity.getBinding()).titleView;
                // Hides the title view and shows the option group (visibility 0 is View.VISIBLE)
                // before connectIap is called, so the screen is already in its option layout when
                // the connection starts.
                ViewHelpersKt.setGone(layoutLoadFailIap);
                Group layoutOption = ((CalculatorPanelBaseBinding) paywallActivity.getBinding()).groupView;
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
