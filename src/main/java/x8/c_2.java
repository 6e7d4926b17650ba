package x8;

/** The entry points of the singleton and activity-retained components. */
public final class c_2 {
    private c_2() {
    }

    /** The singleton component builds activity-retained components. */
    public interface a_2 {
        Object b();
    }

    /** The activity-retained component's lifecycle. */
    public interface c_3 {
        s8.a_2 a();
    }
}
