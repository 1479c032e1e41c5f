/*
 * Declares a continuation exposing its coroutine context and an untyped resumeWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    public CoroutineContext getContext();

    public void resumeWith(Object result);
}
