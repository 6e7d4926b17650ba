package hashing;

/**
 * The step of a generated hashCode: the running hash plus the field's hash, times the multiplier.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
