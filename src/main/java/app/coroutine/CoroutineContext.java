/*
 * Defines a context as a collection of elements looked up by key, in which each Element is itself
 * a one-entry context.
 */
package app.coroutine;

import functions.ViewHistoryCallback;

import app.util.compat.Intrinsics;

public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);
    <R> R fold(R initial, ViewHistoryCallback<? super R, ? super Element, ? extends R> operation);
    CoroutineContext minusKey(Key<?> key);
    CoroutineContext plus(CoroutineContext context);

    interface Element extends CoroutineContext {
        Key<?> getKey();

        final class ElementKt {
            /**
             * A lone element answers only for its own key: an equal key gives the element itself,
             * and any other key gives null.
             */
            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkParameterNotNull("key", key);
                return Intrinsics.areEqual(element.getKey(), key) ? (E) element : null;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                Intrinsics.checkParameterNotNull("key", key);
                // Removing its own key leaves EmptyContext; any other key leaves the element
                // unchanged.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }

            public static CoroutineContext plus(Element element, CoroutineContext context) {
                Intrinsics.checkParameterNotNull("context", context);
                // The reference check against EmptyContext.INSTANCE skips work when nothing is
                // added. Otherwise the other context's elements are folded onto this element with
                // CombineContexts, so on a key clash the added element wins.
                if(context != EmptyContext.INSTANCE) {
                    return context.fold(element, CombineContexts.INSTANCE);
                }
                return element;
            }
        }
    }

    public interface Key<E extends Element> {
    }
}
