/*
 * A shared one-argument action that casts its argument to AdItem, passes it to Intrinsics.e and
 * returns Unit.
 */
package app.main;

import app.collections.AdItem;

public final class ConsumeEventAction extends kotlin.jvm.internal.Lambda implements P8.l_2 {
    public static final ConsumeEventAction INSTANCE = new ConsumeEventAction(1);

    public ConsumeEventAction(int i) {
        super(i);
    }

    @Override
    public final Object b(Object obj) {
        app.util.compat.Intrinsics.e("it", (AdItem) obj);
        return kotlin.Unit.INSTANCE;
    }
}
