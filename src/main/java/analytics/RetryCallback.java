/*
 * Continuation that scheduleRetry runs after its delay. It calls tryUpload on the same sender only
 * when the network is up, and otherwise drops the retry without scheduling another.
 */
package analytics;

import android.content.Context;

import debug.DebugUtils;
import app.dispatch.BillingQueries;
import app.dispatch.CompletableTask;

/**
 * 延迟结束后再次尝试上报的回调，仅在网络可用时继续触发。
 *
 * Continuation 实现，用于延迟后触发上报重试。
 */
public final class RetryCallback implements BillingQueries {

    public final ReportSender owner;
    public final Context context;

    @Override
    public final Object onComplete(CompletableTask task) {
        ReportSender sender = owner;
        Context ctx = context;
        if (DebugUtils.isNetworkConnected(ctx)) {
            sender.tryUpload(ctx);
        }

        return null;
    }

    public RetryCallback(ReportSender reportSender, Context context) {
        this.owner = reportSender;
        this.context = context;
    }
}
