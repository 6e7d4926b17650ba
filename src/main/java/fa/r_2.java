package fa;

/** kotlin.text contains under the names the decompiled code calls. */
public final class r_2 {
    private r_2() {
    }

    public static boolean O(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean P(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }
}
