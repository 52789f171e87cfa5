/*
 * Continuation step for a restricted suspend coroutine: on resume it rethrows a failed result and
 * otherwise returns the successful value unchanged.
 */
package app.coroutines.impl;

import app.coroutine2.RestrictedSuspendCoroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class SuspendAwaitResult extends RestrictedSuspendCoroutine {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendAwaitResult(Continuation completion) {
        super(completion);
    }
}
