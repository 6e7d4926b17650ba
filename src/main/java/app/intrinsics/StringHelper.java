package app.intrinsics;

/** String joining as the compiled string templates call it. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The parts one after another, e.g. concat("a", " = ", "b") is "a = b". */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** prefix followed by value, e.g. buildKey("HealCal_", "01/02") is "HealCal_01/02". */
    public static String buildKey(String prefix, String value) {
        return prefix + value;
    }
}
