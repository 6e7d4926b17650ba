/*
 * Key for elements that are looked up through a shared base key together with a cast function.
 */
package app.coroutine;

import app.coroutine.CoroutineContext.Element;
import app.coroutine.CoroutineContext.Key;

import functions.Function1;

import app.util.compat.Intrinsics;

public abstract class AbstractKey<B extends Element, E extends B> implements Key<E> {
    public final Function1<Element, E> safeCast;
    public final Key<?> baseKey;

    public AbstractKey(Key<B> baseKey, Function1<? super Element, ? extends E> safeCast) {
        Intrinsics.checkParameterNotNull("baseKey", baseKey);
        this.safeCast = (Function1<Element, E>) (Function1) safeCast;
        // Flattens chains of keys: when given another AbstractKey, its own baseKey is stored, so
        // every derived key points straight at the root key rather than at an intermediate one.
        this.baseKey = baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).baseKey : baseKey;
    }
}
