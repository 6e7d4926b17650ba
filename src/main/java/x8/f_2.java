package x8;

/** The entry point through which an activity component builds fragment components. */
public final class f_2 {
    private f_2() {
    }

    public interface a_2 {
        Object g();
    }
}
