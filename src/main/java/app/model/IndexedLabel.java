/*
 * Pairs a label with an integer index and defines two short key strings for them.
 */
package app.model;

public final class IndexedLabel implements KeyedEntry {
    public static final String KEY_LABEL;
    public static final String KEY_INDEX;

    static {
        // Base-36 strings of 0 and 1 are just "0" and "1".
        KEY_LABEL = Integer.toString(0, 36);
        KEY_INDEX = Integer.toString(1, 36);
    }

    public final String label;
    public final int index;

    public IndexedLabel(String str, int index) {
        label = str;
        this.index = index;
    }
}
