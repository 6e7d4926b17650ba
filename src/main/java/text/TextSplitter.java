package text;

import java.util.List;

/** kotlin.text split under the name the decompiled code calls. */
public final class TextSplitter {
    private TextSplitter() {
    }

    public static List<String> split(String text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
