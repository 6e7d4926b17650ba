package B8;

import java.util.Map;

/** A map keyed by class name. */
public final class b_2<V> {
    public final Map<?, V> a;

    public b_2(Map<?, V> map) {
        this.a = map;
    }
}
