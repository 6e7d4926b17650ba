package fa;

/** kotlin.text getOrNull, index first, under the name the decompiled code calls. */
public final class t_2 {
    private t_2() {
    }

    public static Character q0(int index, CharSequence text) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }
}
