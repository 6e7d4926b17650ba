package D8;

/** kotlin.math truncate under the name the decompiled code calls. */
public final class f_2 {
    private f_2() {
    }

    public static float y(float x) {
        return (float) (x < 0 ? Math.ceil(x) : Math.floor(x));
    }
}
