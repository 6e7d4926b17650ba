package fa;

/** kotlin.text string functions under the names the decompiled code calls. */
public final class n_2 {
    private n_2() {
    }

    /** endsWith */
    public static boolean G(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals, null-safe */
    public static boolean H(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** replace */
    public static String L(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
