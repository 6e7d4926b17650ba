package kt;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value computed by its initializer on first use, once. */
public final class Lazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> value;

    public Lazy(Function0<? extends T> initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return value.getValue();
    }

    @Override
    public boolean isInitialized() {
        return value.isInitialized();
    }
}
