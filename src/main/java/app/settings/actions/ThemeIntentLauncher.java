/*
 * Shared one-argument callback that receives the Intent built for the theme screen, passes it to
 * Intrinsics.e, adds no extras or flags, and returns Unit.INSTANCE.
 */
package app.settings.actions;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import P8.l_2;
import kotlin.Unit;
import app.util.compat.Intrinsics;

/**
 * Intent configurator for opening SelectThemeActivity.
 */

public final class ThemeIntentLauncher extends Lambda implements l_2 {

    /**
     * Single shared instance; the 1 passed on is the arity Lambda records for a one-argument
     * function.
     */
    public static final ThemeIntentLauncher instance = new ThemeIntentLauncher(1);

    public ThemeIntentLauncher(int i) {
        super(i);
    }

    @Override
    public final Object b(Object p) {
        Intent p1 = (Intent) p;
        Intrinsics.e("$this$launchActivity", p1);
        return Unit.INSTANCE;
    }
}
