package P8;

import kotlin.jvm.functions.Function1;

/** A Function1 whose classes name invoke b(). */
public interface l_2<P, R> extends Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
