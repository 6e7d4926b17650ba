/*
 * Represents a context with no elements and acts as the identity for plus: adding it returns the
 * other context, and every lookup returns null.
 */
package app.coroutine;

import functions.ViewHistoryCallback;

import app.util.compat.Intrinsics;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    /**
     * Other code tests for emptiness by reference comparison with this instance, so this shared
     * instance is the one to use.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkParameterNotNull("key", key);
        return null;
    }

    @Override
    public final <R> R fold(R initial, ViewHistoryCallback<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // With no elements the operation is never called, so folding returns the initial value
        // unchanged.
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkParameterNotNull("key", key);
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkParameterNotNull("context", context);
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
