package w8;

/** The view-model factory entry points of the activity and fragment components. */
public final class a_2 {
    private a_2() {
    }

    /** An activity component: the factory's keys and builder. */
    public interface a_3 {
        c_2 a();
    }

    /** A fragment component: its activity's factory. */
    public interface b_2 {
        c_2 a();
    }

    /** The keys of the view models the DI builds, and the builder of their component. */
    public static final class c_2 {
        public final B8.b_2<?> a;
        public final v8.a_2 b;

        public c_2(B8.b_2<?> keys, v8.a_2 builder) {
            this.a = keys;
            this.b = builder;
        }
    }
}
