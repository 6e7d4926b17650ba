package P8;

import kotlin.jvm.functions.Function0;

/** A Function0 whose classes name invoke d(). */
public interface a_2<R> extends Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
