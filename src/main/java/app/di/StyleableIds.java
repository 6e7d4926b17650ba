package app.di;

public final class StyleableIds {
    /**
     * Both arrays are kept in ascending order. Keep that order when adding entries.
     */
    public static final int[] themeAttrs = { 2130968713, 2130968714 };
    public static final int[] colorAttrs = { 2130970006, 2130970007, 2130970008 };
}
