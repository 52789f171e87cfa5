/*
 * Base for continuations with restricted suspension. The constructor rejects a parent continuation
 * whose context is not the empty-context singleton, and getContext always reports the empty
 * context.
 */
package app.coroutine2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * 携带限制挂起的协程
 */
public abstract class RestrictedSuspendCoroutine extends BaseContinuationImpl {

    public RestrictedSuspendCoroutine(Continuation continuation) {
        super(continuation);
        // A null parent passes. Otherwise only the identical empty-context instance is accepted.
        if ((continuation != null) && (continuation.getContext() != EmptyCoroutineContext.INSTANCE)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public @NotNull CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE; // 不添加任何内容
    }

}
