/*
 * Keeps the suspended state of AppHelper.updateResidentNotification with a Context slot, and on
 * resumption records the value, flags its label and re-enters that method with null for the
 * context and itself as continuation.
 */
package push;

import android.content.Context;

import ad.bid.AppHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final AppHelper helper;

    public ServiceContinuation(AppHelper appHelper, Continuation continuation) {
        super(continuation);
        this.helper = appHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower 31 bits unchanged, e.g. label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.helper.updateResidentNotification(null, this);
    }
}
