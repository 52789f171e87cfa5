/*
 * Keeps the suspended state of PushScheduler.checkVersionUpdate, holding a Context, a PushType, an
 * enabled flag and an UpgradeManager beside the result and label; on resumption it re-enters that
 * method with null, null and false before itself.
 */
package push;

import android.content.Context;

import com.fentevan.health.model.PushType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.upgrade.UpgradeManager;

public final class PushTypeFlagContinuation extends ContinuationImpl {
    public Context context;
    public boolean enabled;
    public PushType pushType;
    public Object result;
    public int label;
    public final PushScheduler service;
    public UpgradeManager settings;

    public PushTypeFlagContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the step encoded in the low bits stays readable, e.g. 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.service.checkVersionUpdate(null, null, false, this);
    }
}
