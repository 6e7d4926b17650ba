package w8;

/** The view-model component's entry point. */
public final class b_2 {
    private b_2() {
    }

    public interface c_2 {
        /** The providers of the view models, by class name. */
        B8.b_2<?> a();

        e7.L_2 b();
    }
}
