/*
 * Provides the fold step that ElementKt.plus uses to merge one context into another, one element
 * at a time.
 */
package app.coroutine;

import app.coroutine.ContinuationInterceptor.ContinuationInterceptorKey;
import app.coroutine.CoroutineContext.Element;

import functions.ViewHistoryCallback;

import app.util.compat.Intrinsics;
import app.util.compat.Lambda;

public final class CombineContexts extends Lambda implements ViewHistoryCallback {
    public static final CombineContexts INSTANCE = new CombineContexts(2);

    // Adds the element to the accumulated context, keeping any interceptor outermost.
    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext accumulated = (CoroutineContext) acc;

        Element current = (Element) element;
        CoroutineContext el = current;
        Intrinsics.checkParameterNotNull("acc", accumulated);
        Intrinsics.checkParameterNotNull("element", el);
        // Removing the element's key first makes the new element replace any existing one with the
        // same key instead of being added twice; if nothing else is left, the element alone is
        // returned.
        CoroutineContext minusKey = accumulated.minusKey(current.getKey());
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        if (minusKey != emptyContext) {
            ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
            if (continuationInterceptor == null) {
                el = new CombinedContext(current, minusKey);
            } else {
                CoroutineContext remaining = minusKey.minusKey(key);
                if (remaining == emptyContext) {
                    el = new CombinedContext(continuationInterceptor, el);
                } else {
                    el = new CombinedContext(continuationInterceptor, new CombinedContext(current, remaining));
                }
            }
        }
        return el;
    }

    /**
     * The 2 passed by INSTANCE is the operation's arity, matching the two-argument invoke.
     */
    public CombineContexts(int day) {
        super(day);
    }
}
