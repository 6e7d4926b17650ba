package v8;

/** Builds the component that provides view models. */
public interface a_2 {
    w8.b_2.c_2 build();
}
