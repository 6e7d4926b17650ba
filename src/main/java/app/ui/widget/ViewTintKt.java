/*
 * Tints views with the highlight value of the default keyboard theme from ThemePrefs.
 * getDefaultKeyboardColor supplies that value. applyKeyboardTint resolves it through ContextColors
 * as a color state list for the background tint, and getKeyboardThemeColor resolves it as a single
 * color in the view's context.
 */
package app.ui.widget;

import app.util.compat.Intrinsics;

import android.content.Context;
import android.view.View;

import colors.ContextColors;

import com.obrinex.androidbase.type.theme.KeyboardType;

import themepref.ThemePrefs;

public final class ViewTintKt {
    public static final void applyKeyboardTint(View view) {
        Intrinsics.checkParam("<this>", view);
        view.setBackgroundTintList(ContextColors.getColorStateList(view.getContext(), getDefaultKeyboardColor()));
    }

    public static final int getDefaultKeyboardColor() {
        return ThemePrefs.getTheme(KeyboardType.TYPE_DF).getColorHL();
    }

    public static final int getKeyboardThemeColor(View view) {
        Intrinsics.checkParam("<this>", view);
        Context context = view.getContext();
        Intrinsics.checkValue("getContext(...)", context);
        return ContextColors.Impl.getColor(context, getDefaultKeyboardColor());
    }
}
