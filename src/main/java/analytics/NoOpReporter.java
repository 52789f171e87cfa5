/*
 * Base for senders that never send or retry. shouldUseStoredEvents is false, so tryUpload never
 * calls upload, and isEnabled is false, so the inherited reportFailure only calls the empty
 * prepare. Subclasses still supply buildPayload.
 */
package analytics;

import android.content.Context;

/**
 * 不进行重试的上报器基类，大部分钩子为空实现。
 */
public abstract class NoOpReporter extends ReportSender {
    @Override
    public final boolean shouldUseStoredEvents(Context context) {
        return false; // 不使用本地事件存储
    }

    @Override
    public final void prepare(Context context) {
        // 无需准备，空实现
    }

    @Override
    public final void scheduleRetry(Context context, boolean networkRetry) {
        // 无需重试，空实现
    }

    @Override
    public final int nextDelay(int attempt) {
        // -1 tells scheduleRetry that there is no further retry.
        return -1; // 不计算下一次延迟
    }

    @Override
    public final void release(Context context) {
        // 无需释放资源，空实现
    }

    @Override
    public final String getReportUrl(Context context) {
        return super.getReportUrl(context); // 仍返回基类的上报基础地址
    }

    @Override
    public final void reportFailure(Context context, String errorCode, boolean networkRetry) {
        super.reportFailure(context, errorCode, networkRetry); // 交由基类处理
    }

    @Override
    public final boolean isEnabled() {
        return false; // 上报功能禁用
    }
}
