/*
 * Routes a click to one of six screen actions, using the integer kind set at construction to
 * decide both how owner is cast and what is done with it. Each branch casts owner to one screen
 * type, calls that screen and ignores the clicked view. Kinds 0 to 4 each have their own branch,
 * and every other value falls to the paywall branch. Kind and owner therefore have to be created
 * as a matching pair.
 */
package app.ui.click;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bmi.directions.ActionInputHealthFragmentToHealthResultFragment;
import app.policy.LoadingDialog;
import app.ui.binding.CurrencyDetailBinding;
import app.ui.widget.ViewHelpersKt;
import app.util.compat.Intrinsics;

import com.obrinex.androidbase.screen.currency.CurrencyActivity;
import com.obrinex.androidbase.screen.gpa.GPAFragmentNew;
import com.obrinex.androidbase.screen.health.input.InputHealthFragment;
import com.obrinex.androidbase.screen.history.HistoryActivity;
import com.obrinex.androidbase.screen.main.MainActivity;
import com.obrinex.androidbase.screen.paywall.PaywallActivity;
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState;

import util.LinkUtils;

// Click handler shared by several screens; kind selects the owner and the action.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is final, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * The screen the action works on; its runtime type must match kind, or the cast in onClick
     * throws ClassCastException on the click.
     */
    public final Object owner;

    public ClickDispatcher(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.kind) {
            // Collapses the currency detail layout to one output: the add-more label is shown, and
            // the divider, two icons, value text and scroll container of the second output are
            // hidden.
            case 0: {
                final CurrencyActivity activity = (CurrencyActivity) this.owner;
                Intrinsics.checkNotNullParameter("this$0", activity);
                final CurrencyDetailBinding binding = (CurrencyDetailBinding) activity.getBinding();
                final View tvAddMore = binding.labelThree;
                Intrinsics.checkNotNullExpressionValue("tvAddMore", tvAddMore);
                // 0 is View.VISIBLE, so this label is shown while the views below are set gone.
                tvAddMore.setVisibility(0);
                final View neoCenter2 = binding.dividerTwo;
                Intrinsics.checkNotNullExpressionValue("neoCenter2", neoCenter2);
                ViewHelpersKt.setGone(neoCenter2);
                final AppCompatImageView imgSwitch2 = binding.iconFour;
                Intrinsics.checkNotNullExpressionValue("imgSwitch2", imgSwitch2);
                ViewHelpersKt.setGone(imgSwitch2);
                final AppCompatTextView tvUnitOutput2 = binding.valueFour;
                Intrinsics.checkNotNullExpressionValue("tvUnitOutput2", tvUnitOutput2);
                ViewHelpersKt.setGone(tvUnitOutput2);
                final AppCompatImageView imgRemove = binding.iconThree;
                Intrinsics.checkNotNullExpressionValue("imgRemove", imgRemove);
                ViewHelpersKt.setGone(imgRemove);
                final HorizontalScrollView viewOutput2 = binding.scrollContainer;
                Intrinsics.checkNotNullExpressionValue("viewOutput2", viewOutput2);
                ViewHelpersKt.setGone(viewOutput2);
                break;
            }
            case 1: {
                final GPAFragmentNew gpaFragmentNew = (GPAFragmentNew) this.owner;
                Intrinsics.checkNotNullParameter("this$0", gpaFragmentNew);
                gpaFragmentNew.showPicker(false);
                break;
            }
            case 2: {
                final InputHealthFragment inputHealthFragment = (InputHealthFragment) this.owner;
                Intrinsics.checkNotNullParameter("this$0", inputHealthFragment);
                final InputHealthUIState inputHealth = inputHealthFragment.getInputState();
                Intrinsics.checkNotNullParameter("inputHealth", inputHealth);
                // Wraps the fragment's input state, read at click time, in the navigation action,
                // so the result screen receives what was entered at that moment.
                inputHealthFragment.navigate(new ActionInputHealthFragmentToHealthResultFragment(inputHealth));
                break;
            }
            case 3: {
                final HistoryActivity historyActivity = (HistoryActivity) this.owner;
                Intrinsics.checkNotNullParameter("this$0", historyActivity);
                // Runs the activity's own back handling, the same path the system back button
                // takes.
                historyActivity.onBackPressed();
                break;
            }
            case 4: {
                final MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter("this$0", mainActivity);
                ((LoadingDialog) mainActivity.adsLoaderLazy.getValue()).show();
                break;
            }
            // Any kind other than 0 to 4, negative values included, ends up here.
            default: {
                final PaywallActivity paywallActivity = (PaywallActivity) this.owner;
                Intrinsics.checkNotNullParameter("this$0", paywallActivity);
                // Opens the fixed terms-and-conditions page through LinkUtils, using the paywall
                // activity as the context.
                LinkUtils.openUrl(paywallActivity, "https://policy.vendor.example/terms-conditions/calculator-terms-conditions");
                break;
            }
        }
    }
}
