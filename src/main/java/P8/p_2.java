package P8;

import kotlin.jvm.functions.Function2;

/** A Function2 whose classes name invoke t(). */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R t(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return t(p1, p2);
    }
}
