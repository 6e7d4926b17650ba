/*
 * Performs one of several kinds of deferred UI work, chosen by kind, on a target cast to the type
 * that kind expects. Kind 0 makes a static call on an activity and drops two specific exceptions.
 * Kinds 1 to 3 forward to a player's listener, a worker or a function. Kind 4 builds a close
 * button on a native ad view, and any other kind dismisses the main activity's rate dialog.
 */
package app.dispatch;

import H2.i0_2;

import N0.I_2;
import N0.N;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.androidbase.screen.main.MainActivity;

import dialog.RateDialog;

import utils.AppUtils;

/**
 * Runnable for several deferred actions; {@link #kind} selects which one runs
 * on {@link #target}.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                j_2 activity = (j_2) target;
                // Exceptions of any other type propagate. A caught one is rethrown unless its
                // message passes the check against the given text.
                try {
                    // Runs the deferred call; two known error messages are ignored below.
                    j_2.F(activity);
                } catch (IllegalStateException e) {
                    // Should not crash the app, just skip.
                    if (!Q8.k_2.a(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (java.lang.NullPointerException e) {
                    // Should not crash the app, just skip.
                    if (!Q8.k_2.a(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;

            case 1:
                I_2 player = (I_2) target;
                // The listener is notified only while t0 is false.
                if (!player.t0) {
                    N.a_2 eventListener = player.Y;
                    eventListener.c(player);
                }
                return;

            case 2:
                I2.I_2 worker = (I2.I_2)target;
                worker.c();
                return;

            case 3:
                ((P8.a_2)target).d();
                return;

            case 4:
                EcoNativeAdView adView = (EcoNativeAdView)target;

                // Converts 30 dp and 5.5 dp to pixels. At density 2 this gives about 60 px and 11
                // px, with the exact rounding left to dpToPx.
                int width = AppUtils.dpToPx(adView.getContext(), 30.0F);
                int padding = AppUtils.dpToPx(adView.getContext(), 5.5F);

                final AppCompatImageView closeButton = new AppCompatImageView(adView.getContext(), null);
                closeButton.setBackgroundResource(2131230978);
                closeButton.setPadding(padding, padding, padding, padding);
                N3.a_2.a(closeButton, 2131231257, null);

                // Width and height are both the converted 30 dp, so the button is square.
                ConstraintLayout.a_2 closeParams = new ConstraintLayout.a_2(width, width);
                closeParams.i = 0;
                closeParams.v = 0;
                closeButton.setLayoutParams(closeParams);
                // A new button is added each time this kind runs, so running it twice adds two
                // buttons.
                adView.addView(closeButton);

                closeButton.setOnClickListener(new i0_2(2, adView));

                return;

            default:
                // The default handles every kind above 4 and any negative kind. Reading a Kotlin
                // Lazy creates the dialog if it was never created, so that case builds a dialog
                // only to dismiss it.
                MainActivity mainActivity = (MainActivity) target;
                ((RateDialog) mainActivity.rateHelperLazy.getValue()).dismiss();
                return;
        }
    }
}
