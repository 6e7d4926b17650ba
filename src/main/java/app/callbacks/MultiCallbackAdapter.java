package app.callbacks;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.Purchase;

import G0.c0_2;
import G0.j0_2;
import app.iap.AdConfig;

/**
 * One object serves several callback interfaces. Each method casts target to the type it needs, so
 * an instance only works for the interface matching the target it was built with.
 */
public final class MultiCallbackAdapter implements
        c0_2.e_2,
        j0_2.a_2,
        C0.g_2,
        x2.m_2,
        S.r_2,
        u5.p_2.a_2 {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void a(Object result) {
        ((e7.s_2.a_2) target).c((q1.c_2) result);
    }

    @Override
    public Object apply(Object cursor) {
        final u5.p_2 repo = (u5.p_2) target;
        final Cursor c = (Cursor) cursor;
        k5.b_2 tag = u5.p_2.M;
        while (c.moveToNext()) {
            int rowId = c.getInt(0);
            String backendName = c.getString(1);
            // every row read here is dropped as too old
            repo.j(rowId, q5.c_2.a_2.MESSAGE_TOO_OLD, backendName);
        }
        return null;
    }

    /**
     * A result code of 0 counts as acknowledged. Only then is the purchased flag set; either
     * callback may be unset and is skipped when null.
     */
    public void b(com.android.billingclient.api.a_2 it) {
        Purchase purchase = (Purchase) target;
        Log.d("AppIAPManager", (it.a == 0)
                ? ("acknowledge success: " + purchase.a())
                : ("acknowledge error: " + purchase.a()));
        if (it.a == 0) {
            AdConfig.setPurchased(Boolean.TRUE);
            P8.a_2<D8.q_2> cb = AdConfig.onAcknowledgeSuccess;
            if (cb != null) cb.d();
        } else {
            P8.a_2<D8.q_2> cb = AdConfig.onAcknowledgeError;
            if (cb != null) cb.d();
        }
    }

    @Override
    public S.g0_2 c(View view, S.g0_2 insets) {
        P8.p_2 fab = (P8.p_2) target;

        S.g0_2.k_2 windowInsets = insets.a;
        int statusBarTop = windowInsets.f(1).b;
        int navBottom = windowInsets.f(2).d;

        if (fab != null) {
            fab.t(statusBarTop, navBottom);
        }

        return S.g0_2.b;
    }

    @Override
    public void g() {
        x2.o_2 anim = (x2.o_2) target;
        View view = anim.x;
        float startAlpha;
        // Visibility 0 is View.VISIBLE. A hidden view is reset to fully transparent so the fade
        // starts from 0.
        if (view.getVisibility() == 0) {
            startAlpha = view.getAlpha();
        } else {
            view.setAlpha(0.0f);
            startAlpha = 0.0f;
        }
        float targetAlpha = 1.0f;
        anim.setFloatValues(startAlpha, targetAlpha);
        // Duration scales with the alpha still to cover: starting at 0.4 gives 0.6 * 150 = 90 ms.
        float fraction = 1.0f - startAlpha;
        anim.setDuration((long) (fraction * 150.0f));
    }
}
