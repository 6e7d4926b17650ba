package x8;

/** The entry point through which an activity-retained component builds activity components. */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        Object b();
    }
}
