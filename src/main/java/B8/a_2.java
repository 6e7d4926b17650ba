package B8;

import javax.inject.Provider;

/** Asks its provider once and keeps the value. */
public final class a_2<T> implements Provider<T> {
    /** Marks a value not asked for yet. */
    public static final Object c = new Object();
    public volatile Provider<T> a;
    public volatile Object b = c;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (b == c) {
            synchronized (this) {
                if (b == c) {
                    b = a.get();
                    a = null;
                }
            }
        }
        return (T) b;
    }
}
