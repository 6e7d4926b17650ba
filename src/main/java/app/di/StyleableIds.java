/*
 * Exposes two styleable attribute arrays from the app's R class under shorter names.
 */
package app.di;

import com.obrinex.androidbase.R;

public final class StyleableIds {
    public static final int[] themeAttrs = R.styleable.BMIView;
    public static final int[] colorAttrs = R.styleable.ThemeColors;
}
