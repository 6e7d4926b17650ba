package e7;

import java.util.LinkedHashMap;

/** A map built from alternating keys and values. */
public final class L_2 extends LinkedHashMap<Object, Object> {
    public static final L_2 N = new L_2();

    /** The first pairs entries of keysAndValues, as key, value, key, value... */
    public static L_2 f(int pairs, Object[] keysAndValues, Object unused) {
        L_2 map = new L_2();
        for (int i = 0; i < pairs; i++) map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        return map;
    }
}
