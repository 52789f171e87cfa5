/*
 * Runs, as a coroutine body, a single retention notification through a NotificationFactory and
 * logs its type. It does nothing when the last push time in AppPrefs is under five seconds behind
 * the server-corrected clock; otherwise it sends, records the new push time, and writes a debug
 * log tagged PressurePush. invoke builds a fresh instance bound to the given continuation through
 * create and runs it once with Unit.
 */
package push;

import analytics.ServerTimeInterceptor;

import com.fentevan.health.model.PushType;
import com.fentevan.health.model.RetentionData;

import app.event.AdUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.settings.AppPrefs;

public final class RetentionPushSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationFactory receiver;
    public final RetentionData retentionData;

    public RetentionPushSuspendLambda(NotificationFactory notificationFactory, RetentionData retentionData, Continuation continuation) {
        super(2, continuation);
        this.receiver = notificationFactory;
        this.retentionData = retentionData;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create gives each invocation its own instance, so no coroutine state is shared between
        // runs; the scope argument only needs to be a CoroutineScope.
        return ((RetentionPushSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetentionPushSuspendLambda(this.receiver, this.retentionData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        PushType retentionType;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed value that carries a failure is rethrown here, before any timing check or
        // send.
        ResultKt.throwOnFailure(obj);
        // Skip if a push was shown less than five seconds ago.
        if (ServerTimeInterceptor.getCorrectedTimeMillis() - AppPrefs.pushLastTime < 5000) {
            // With a corrected time of 10000 and pushLastTime 6000 the gap is 4000, under 5000, so
            // nothing is sent and the stored time stays 6000.
            return Unit.INSTANCE;
        }
        NotificationFactory notificationFactory = this.receiver;
        // A null factory skips only the send; the push time is still updated and the log line is
        // still written.
        if (notificationFactory != null) {
            RetentionData retentionData = this.retentionData;
            notificationFactory.sendNotification(retentionData.getRetentionType(), true, false);
        }
        // Because the time is recorded after sending, another run within five seconds takes the
        // early return above.
        AppPrefs.setPushLastTime(ServerTimeInterceptor.getCorrectedTimeMillis());
        RetentionData data = this.retentionData;
        // A missing RetentionData or retention type leaves str null, and string concatenation then
        // logs the text null instead of a name.
        if (data == null || (retentionType = data.getRetentionType()) == null) {
            str = null;
        } else {
            str = retentionType.getFunName();
        }
        AdUtils.logDebug("挽留Push 内容:" + str, "PressurePush");
        return Unit.INSTANCE;
    }
}
