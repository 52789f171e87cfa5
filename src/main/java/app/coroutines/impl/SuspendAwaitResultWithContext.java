/*
 * Same pass-through continuation step, but on the context-carrying continuation base: resuming
 * rethrows a failure and otherwise returns the value untouched, using the caller's context.
 */
package app.coroutines.impl;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class SuspendAwaitResultWithContext extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendAwaitResultWithContext(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
