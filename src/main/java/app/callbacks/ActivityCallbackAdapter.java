package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.androidbase.screen.main.MainActivity;
import com.shawnlin.numberpicker.NumberPicker;

import G0.x0_2;
import app.banner.BannerAdView;
import app.ui.binding.CalculatorDrawerBinding;
import app.iap.AdConfig;
import ads.listapplite.EcoListAppLiteAds;
import app.ui.widget.ViewHelpersKt;

/**
 * kind only selects the branch in b. The other methods ignore kind and cast target to their own
 * type.
 */
public final class ActivityCallbackAdapter implements
        C0.o_2.a_2,
        x2.m_2,
        NumberPicker.d_2,
        f.b_2,
        T.b_2,
        w7.b_2 {

    public final int kind;
    public final Object target;

    public ActivityCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(w7.a_2 registry) {
        t7.a_2 outer = (t7.a_2) target;
        // Holding the lock on outer keeps the deferred check, the add and the forward together
        // against other code locking the same object.
        synchronized (outer) {
            // remember the provider while the proxy is still deferred, then pass it on
            if (outer.b instanceof w7.c_2) {
                outer.c.add(registry);
            }
            outer.b.a(registry);
        }
    }

    @Override
    public void b(Object host) {
        switch (kind) {
            case 0: {
                x0_2 owner = (x0_2) target;
                z0.C_2.c_2 view = (z0.C_2.c_2) host;
                view.n0(owner.k());
                break;
            }
            case 1: {
                B0.b_2 holder = (B0.b_2) target;
                z0.C_2.c_2 view = (z0.C_2.c_2) host;
                view.t(holder);
                break;
            }
            // Any other kind only touches host through getClass, which throws on a null host.
            default:
                ((H0.b_2) host).getClass();
                break;
        }
    }

    @Override
    public void g() {
        x2.o_2 anim = (x2.o_2) target;

        // Slides back to translation 0 from wherever the view is now.
        anim.setFloatValues(anim.x.getTranslationY(), 0.0f);
        View view = anim.x;
        int heightPlusMargin = view.getMeasuredHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params instanceof ViewGroup.MarginLayoutParams) {
            heightPlusMargin += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
        }
        // Duration is proportional to the remaining offset: height 180 plus margin 20 with
        // translation 100 gives 0.5 * 150 = 75 ms.
        float fraction = Math.abs(anim.x.getTranslationY() / (float) heightPlusMargin);
        anim.setDuration((long) (fraction * 150.0f));
    }

    @Override
    public void h(Object value) {
        MainActivity owner = (MainActivity) target;
        int n = MainActivity.DEFAULT_FLAG;
        // once the purchase is active, hide all ad views and stop the ad loaders
        if (Q8.k_2.a(AdConfig.isPurchased, Boolean.TRUE)) {
            final CalculatorDrawerBinding p2 = owner.getBinding();
            final FrameLayout frBanner = p2.bottomFrame;
            ViewHelpersKt.setGone((View)frBanner);
            final ConstraintLayout layoutListAppLite = p2.keypad.contentLayout;
            ViewHelpersKt.setGone((View)layoutListAppLite);
            final AppCompatImageView imgClose = owner.getBinding().keypad.iconFour;
            ViewHelpersKt.setGone((View)imgClose);
            final AppCompatImageView imgProMenu = p2.keypad.iconSix;
            ViewHelpersKt.setGone((View)imgProMenu);
            // Either loader may never have been created, so each is null-checked before being torn
            // down.
            final BannerAdView bannerAdLoader = owner.bannerAdLoader;
            if (bannerAdLoader != null) {
                bannerAdLoader.destroy();
            }
            final EcoListAppLiteAds nativeAdLoader = owner.nativeAdLoader;
            if (nativeAdLoader != null) {
                final ha.l0_2 adsRepository = nativeAdLoader.adsRepository;
                if (adsRepository != null) {
                    adsRepository.e(null);
                }
            }
        }
    }
}
