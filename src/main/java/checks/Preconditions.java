/*
 * Static checks that throw on failure, each carrying the caller's message.
 */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * The message comes before the value, unlike checkState.
     */
    public static void checkNotNull(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }
}
