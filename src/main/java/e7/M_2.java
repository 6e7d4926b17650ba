package e7;

import java.util.HashSet;

/** A set of flags. */
public final class M_2 extends HashSet<Object> {
    public static final M_2 Q = new M_2();
}
