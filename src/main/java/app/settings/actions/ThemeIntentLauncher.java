package app.settings.actions;

import android.content.Intent;

import Q8.m_2;
import P8.l_2;
import D8.q_2;
import Q8.k_2;

/**
 * Intent configurator for opening SelectThemeActivity.
 */

public final class ThemeIntentLauncher extends m_2 implements l_2 {

    public static final ThemeIntentLauncher instance = new ThemeIntentLauncher(1);

    public ThemeIntentLauncher(int i) {
        super(i);
    }

    /**
     * The argument must be an Intent or the cast throws. It adds nothing, so the intent is
     * unchanged.
     */
    @Override
    public final Object b(Object p) {
        Intent p1 = (Intent) p;
        k_2.e("$this$launchActivity", p1);
        return q_2.a;
    }
}
