/*
 * Runs whenever the launched activity returns and ignores the ActivityResult itself, checking only
 * the global AdConfig.isPremium flag at that moment. When the flag is set, it hides four views
 * from MainActivity's binding with setGone: the bottom frame, the keypad content layout and two
 * keypad icons. It then destroys the native ad loader and cancels the repository job of the
 * list-app loader.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.ui.binding.CalculatorDrawerBinding;
import app.iap.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import nativead.NativeAdLoader;
import ads.listapplite.ListAppLiteAds;
import kotlinx.coroutines.Job;
import app.ui.widget.ViewHelpersKt;

/**
 * MainActivity's paywall result: back from the paywall, the ads and premium entries go once the
 * user is premium. kind is not read here.
 */
public final class ActivityCallbackAdapter implements
        ActivityResultCallback<ActivityResult> {

    public final int kind;
    /**
     * Must be the MainActivity that registered this callback, because onActivityResult casts it
     * unconditionally and any other object throws ClassCastException.
     */
    public final Object target;

    public ActivityCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult value) {
        MainActivity owner = (MainActivity) target;
        int n = MainActivity.DEFAULT_FLAG;
        // once the purchase is active, hide all ad views and stop the ad loaders
        if (Intrinsics.areEqual(AdConfig.isPremium, Boolean.TRUE)) {
            final CalculatorDrawerBinding p2 = owner.getBinding();
            final FrameLayout frBanner = p2.bottomFrame;
            ViewHelpersKt.setGone((View)frBanner);
            final ConstraintLayout layoutListAppLite = p2.keypad.contentLayout;
            ViewHelpersKt.setGone((View)layoutListAppLite);
            final AppCompatImageView imgClose = owner.getBinding().keypad.iconFour;
            ViewHelpersKt.setGone((View)imgClose);
            final AppCompatImageView imgProMenu = p2.keypad.iconSix;
            ViewHelpersKt.setGone((View)imgProMenu);
            final NativeAdLoader nativeAdLoader = owner.getNativeAdLoader();
            // Either loader may not exist yet, so each is null-checked; the views above are hidden
            // regardless.
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
            final ListAppLiteAds appLiteLoader = owner.getAppLiteLoader();
            if (appLiteLoader != null) {
                final Job adsRepository = appLiteLoader.getAdsRepository();
                if (adsRepository != null) {
                    // A null cause requests plain cancellation of the coroutine behind the
                    // repository job.
                    adsRepository.cancel(null);
                }
            }
        }
    }
}
