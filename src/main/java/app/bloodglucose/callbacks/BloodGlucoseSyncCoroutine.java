/*
 * Suspend-lambda body that, once run, records AppFunction.BloodGlucose in FunctionUsageStore and
 * returns Unit without any suspension point. Each invoke call constructs a new instance on the
 * supplied continuation and calls invokeSuspend directly, and create does the same for the
 * coroutine machinery.
 */
package app.bloodglucose.callbacks;

import app.torvimex.chat.AppFunction;
import app.torvimex.chat.FunctionUsageStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BloodGlucoseSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is thrown here, before the usage mark is written.
        ResultKt.throwOnFailure(result);
        List usedFunctions = FunctionUsageStore.usedFunctions;
        FunctionUsageStore.markFunUsed(AppFunction.BloodGlucose);
        return Unit.INSTANCE;
    }

    public BloodGlucoseSyncCoroutine(Continuation continuation2) {
        // Declares two parameters, the scope and the continuation that invoke receives.
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BloodGlucoseSyncCoroutine(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new BloodGlucoseSyncCoroutine(continuation2).invokeSuspend(Unit.INSTANCE);
    }
}
