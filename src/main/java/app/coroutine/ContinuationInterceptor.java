/*
 * Element type that can intercept and release continuations; its singleton key lets
 * CombineContexts find an interceptor in a context and keep it outermost.
 */
package app.coroutine;

import continuations.BaseContinuation;

import dispatch.DispatchedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    DispatchedContinuation interceptContinuation(BaseContinuation continuation);

    void releaseContinuation(Continuation<?> continuation);

    public static final class ContinuationInterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
    }
}
