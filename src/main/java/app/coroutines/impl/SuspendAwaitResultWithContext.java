package app.coroutines.impl;

import kotlin.coroutines.CoroutineContext;

import app.coroutine2.ContinuationImpl;

import kotlin.ResultKt;

import coroutine.Continuation2;

/**
 * Same pass-through as SuspendAwaitResult, but the base is given an explicit CoroutineContext.
 */
public final class SuspendAwaitResultWithContext extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendAwaitResultWithContext(Continuation2 completion, CoroutineContext context) {
        super(completion, context);
    }
}
