package theme;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.obrinex.androidbase.type.theme.KeyboardType;

/**
 * Binding adapters that colour views after the chosen keyboard type. Colour arguments are colour
 * resource ids taken from a KeyboardType; 0 (no keyboard type yet) and a null type leave the view
 * as it is.
 */
public final class ThemeBindingAdapters {
    private ThemeBindingAdapters() {
    }

    // Icons are drawn in the keys' normal text colour, which stands out on the screen background.
    public static void applyKeyboardTheme(ImageView view, KeyboardType keyboardType) {
        if (keyboardType != null) applyIconColor(view, keyboardType.getTextColorNormalButton());
    }

    public static void applyIconTheme(ImageView view, KeyboardType keyboardType) {
        applyKeyboardTheme(view, keyboardType);
    }

    public static void applyIconTint(ImageView view, KeyboardType keyboardType) {
        applyKeyboardTheme(view, keyboardType);
    }

    public static void applyIconColor(ImageView view, int colorRes) {
        if (colorRes == 0) return;
        ImageViewCompat.setImageTintList(view, ContextCompat.getColorStateList(view.getContext(), colorRes));
    }

    /** Tints the view's background with the colour, keeping the background's shape. */
    public static void setTint(View view, int colorRes) {
        if (colorRes == 0) return;
        ViewCompat.setBackgroundTintList(view, ContextCompat.getColorStateList(view.getContext(), colorRes));
    }

    public static void applyHighlightColor(View view, int colorRes) {
        setTint(view, colorRes);
    }

    /** Fills the view's background with the colour (the screen background colour of a keyboard type). */
    public static void applyLayoutColor(View view, int colorRes) {
        if (colorRes == 0) return;
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void applyEqualButtonColor(View view, int colorRes) {
        applyLayoutColor(view, colorRes);
    }

    // Titles, labels and hints take the keys' normal text colour.
    public static void applyKeyboardStyle(TextView view, KeyboardType keyboardType) {
        if (keyboardType != null) setTextColor(view, keyboardType.getTextColorNormalButton());
    }

    public static void applyLabelTheme(TextView view, KeyboardType keyboardType) {
        applyKeyboardStyle(view, keyboardType);
    }

    public static void applyHintTheme(TextView view, KeyboardType keyboardType) {
        applyKeyboardStyle(view, keyboardType);
    }

    // Results and outputs take the highlight colour, as the calculator's result display does.
    public static void applyResultTheme(TextView view, KeyboardType keyboardType) {
        if (keyboardType != null) setTextColor(view, keyboardType.getColorHL());
    }

    public static void applyOutputTheme(TextView view, KeyboardType keyboardType) {
        applyResultTheme(view, keyboardType);
    }

    /**
     * The calculator input of a converter screen, styled as the main screen's: its text colour
     * follows the keyboard type's light or dark group (the same colour resources as
     * CalculatorKeypadBinding), its background is the screen background colour.
     */
    public static void applyCalculatorTheme(TextView view, KeyboardType keyboardType) {
        if (keyboardType == null) return;
        boolean light = keyboardType == KeyboardType.TYPE_DF || keyboardType == KeyboardType.TYPE_2
                || keyboardType == KeyboardType.TYPE_5;
        setTextColor(view, light ? 2131100080 : 2131100084);
        applyLayoutColor(view, keyboardType.getTextColorEqualButton());
    }

    public static void applyAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    private static void setTextColor(TextView view, int colorRes) {
        if (colorRes == 0) return;
        ColorStateList colors = ContextCompat.getColorStateList(view.getContext(), colorRes);
        if (colors != null) view.setTextColor(colors);
    }
}
