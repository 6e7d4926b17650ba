/*
 * Base for a context holding exactly one element under a fixed key. fold applies the operation
 * once to this element, while get, minusKey and plus defer to the shared ElementKt helpers, which
 * compare the stored key with the requested one.
 */
package app.coroutine;

import app.coroutine.CoroutineContext.Element;
import app.coroutine.CoroutineContext.Key;

import functions.ViewHistoryCallback;

public abstract class AbstractElement implements Element {
    public final Key<?> key;

    public AbstractElement(Key<?> key) {
        this.key = key;
    }

    @Override
    public final <R> R fold(R initial, ViewHistoryCallback<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return ElementKt.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementKt.plus(this, context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return ElementKt.get(this, key);
    }
}
