/*
 * Acts as one of three callbacks depending on the interface called, and gravity and target change
 * meaning with it. b passes the stored int and the owner's l flag to a host. g sets up a vertical
 * exit animation for a view. a passes the stored int to the SideSheetBehavior's w and reports the
 * event as handled.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import G0.x0_2;

public final class SideSheetSlideAdapter implements C0.o_2.a_2, x2.m_2, T.j_2 {

    public final Object target;
    public final int gravity;

    /** target is a SideSheetBehavior (a), an x0_2 (b) or an x2.o_2 animator (g). */
    public SideSheetSlideAdapter(int gravity, Object target) {
        this.target = target;
        this.gravity = gravity;
    }

    @Override
    public void b(Object host) {
        x0_2 owner = (x0_2) target;
        z0.C_2.c_2 view = (z0.C_2.c_2) host;
        boolean model = owner.l;
        view.L(gravity, model);
    }

    @Override
    public void g() {
        x2.o_2 anim = (x2.o_2) target;

        View view = anim.x;
        int childHeight = view.getMeasuredHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();

        // 80 is Gravity.BOTTOM; masking keeps combined values such as BOTTOM|CENTER_HORIZONTAL
        // counted as bottom.
        boolean isBottomGravity = (gravity & 80) == 80;

        if (params != null && params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            // The margin on the exit side is added so the view travels fully past it; for example
            // height 100 with bottomMargin 16 slides to 116.
            childHeight += isBottomGravity ? marginParams.bottomMargin : marginParams.topMargin;
        }

        float endY;
        if (isBottomGravity) {
            endY = (float) childHeight;
        } else {
            endY = (float) (-childHeight);
        }

        anim.setFloatValues(view.getTranslationY(), endY);
        // Duration scales with the distance left: at translationY 58 of 116 the fraction is 0.5,
        // so the duration is 0.5 × 150 = 75 ms.
        float fraction = Math.abs(view.getTranslationY() / (float) childHeight);
        float progress = 1.0f - fraction;
        anim.setDuration((long) (progress * 150.0f));
    }

    @Override
    public boolean a(View item) {
        ((SideSheetBehavior) target).w(gravity);
        return true;
    }
}
