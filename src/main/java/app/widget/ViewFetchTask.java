/*
 * Deferred task whose result depends on kind: a view lookup in an ImageTitleAdView, detaching a
 * BaseFenmeNixView, nothing at all, or the FirebaseAnalytics instance for a ReferrerHandler's
 * context.
 */
package app.widget;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.install.ReferrerHandler;
import views.ViewUtils;

public final class ViewFetchTask implements Function0 {
    public final int kind;
    public final Object target;

    public ViewFetchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        // Each kind expects its own target type: 0 an ImageTitleAdView, 1 a BaseFenmeNixView, any
        // other a ReferrerHandler.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((ImageTitleAdView) target).findViewById(2131362135);
            case 1:
                ViewUtils.detach((BaseFenmeNixView) target);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 ignores the target, so any object, including null, works.
                return Unit.INSTANCE;
            default:
                // Only the handler's context is used to obtain the analytics instance.
                return FirebaseAnalytics.getInstance(((ReferrerHandler) target).context);
        }
    }
}
