/*
 * Base class that sends a JsonArray payload to the report URL and retries on failure. tryUpload
 * checks shouldUseStoredEvents and calls upload. upload builds the payload once through
 * buildPayload, checks the network and calls ReportClient.send with a ReportCallback. Failures go
 * through reportFailure, which calls prepare and, for enabled senders with a built payload,
 * scheduleRetry; that waits nextDelay milliseconds on CompletableTask and hands off to
 * RetryCallback, which calls tryUpload again. attemptCount and payloadJson persist across these
 * attempts on the same instance.
 */
package analytics;

import android.content.Context;
import android.content.res.Configuration;

import config.AdConfigKeys;
import app.agent.SupplierHolder;
import cache.KeyValueCache;
import app.net.AppInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import ads.core.ReportCallback;
import debug.DebugUtils;
import net.ReportClient;
import app.report.RegisterEvent;
import app.dispatch.CompletableTask;

import java.util.Random;

/**
 * 事件上报的基类，封装重试策略、URL 获取以及 payload 构建逻辑。
 * 子类只需实现 buildPayload、prepare 等钩子即可接入不同的上报来源。
 */
public abstract class ReportSender {

    /**
     * Shared by all senders and seeded with the clock at class load.
     */
    public static final Random RANDOM = new Random(System.currentTimeMillis());
    /**
     * Fixed waits for attempts 0 to 4.
     */
    public static final int[] RETRY_DELAYS_MS = new int[]{1000, 2000, 5000, 15000, 30000};
    /**
     * Bounds for attempts 5 to 7, each wait drawn between two neighbouring entries.
     */
    public static final int[] BACKOFF_INTERVALS_MS = new int[]{60000, 300000, 900000, 1800000};
    /**
     * Equals 3, so there are three random ranges.
     */
    public static final int BACKOFF_LAST_INDEX = BACKOFF_INTERVALS_MS.length - 1;

    /**
     * Built once per sender and reused by retries; reportFailure retries only when it is set.
     */
    public JsonArray payloadJson;
    public int appVersion = -1;
    public int attemptCount = 0;

    public static void addDeviceParams(Context context, JsonObject json) {
        int mcc = 0;
        int mnc = 0;
        try {
            Configuration config = context.getResources().getConfiguration();
            mcc = config.mcc;

            try {
                mnc = config.mnc;
                // 65535 equals Configuration.MNC_ZERO, which Android uses when the network code is
                // zero, so it is sent as 0. If reading the configuration fails, mcc and mnc both
                // stay 0.
                if (mnc == 65535) {
                    mnc = 0;
                }
            } catch (Throwable ignored) {
                mnc = 0;
            }
        } catch (Throwable ignored) {
        }

        json.addProperty("mcc", mcc);
        json.addProperty("mnc", mnc);
        json.addProperty("nonce_id", AdConfigKeys.generateNonce());
    }

    public String getReportUrl(Context context) {
        AgentConfig analytics = AgentConfig.INSTANCE;
        String url = analytics.url;
        // The URL is cached on AgentConfig after the first read; a read failure caches empty text,
        // so it is not read again.
        if (url == null) {
            try {
                url = KeyValueCache.getString("url");
            } catch (Throwable ignored) {
                url = "";
            }

            analytics.url = url;
        }

        return analytics.url;
    }

    public void reportFailure(Context context, String errorCode, boolean networkRetry) {
        prepare(context);
        // prepare always runs first. A retry is scheduled only when the sender is enabled, a
        // payload was built and the error is not "DataNull".
        if (isEnabled() && payloadJson != null && !"DataNull".equals(errorCode)) {
            scheduleRetry(context, networkRetry);
        }
    }

    /**
     * 启动上报流程：当 shouldUseStoredEvents 返回 true 时执行上传。
     */
    public final void tryUpload(Context context) {
        try {
            if (shouldUseStoredEvents(context)) {
                upload(context);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 根据当前失败情况决定是否重新排队上报任务。
     * networkRetry 为 false 时依据 {@link #nextDelay(int)} 计算的退避时间进行重试，为 true 时不重试。
     */
    public void scheduleRetry(Context context, boolean networkRetry) {
        if (!networkRetry) {
            // The post-increment makes the first retry use attempt 0, which is 1000 ms, and the
            // counter advances even when no retry follows. When networkRetry is true, no timed
            // retry is scheduled here.
            int waitMillis = this.nextDelay(this.attemptCount++);
            if (waitMillis > -1) {
                CompletableTask.delay(waitMillis).continueOn(new RetryCallback(this, context), CompletableTask.executor);
            }
        }
    }

    /**
     * 根据尝试次数计算下一次延迟，先使用固定梯度，随后在相邻区间内随机取值，超出范围返回 -1。
     */
    public int nextDelay(int attempt) {
        // Example: attempts 0 to 4 return 1000, 2000, 5000, 15000 and 30000. Attempt 5 gives index
        // 0, a value in [60000, 300000), and attempt 7 gives index 2, a value in [900000,
        // 1800000). Attempt 8 or higher returns -1, which ends retries. Negative attempts count as
        // 0.
        if (attempt < 0) {
            attempt = 0;
        }

        if (attempt < RETRY_DELAYS_MS.length) {
            return RETRY_DELAYS_MS[attempt];
        } else {
            int index = attempt - RETRY_DELAYS_MS.length;
            if (index < BACKOFF_LAST_INDEX) {
                int min = BACKOFF_INTERVALS_MS[index];
                int max = BACKOFF_INTERVALS_MS[index + 1];
                return RANDOM.nextInt(max - min) + min;
            } else {
                return -1;
            }
        }
    }

    /**
     * 执行真正的上传流程，会复用已构建的 payloadJson，若不存在则调用 {@link #buildPayload(Context)}.
     * 在网络不可用时提前调用失败逻辑。
     */
    public final void upload(Context context) {
        try {
            JsonArray payload = this.payloadJson;
            if (payload == null) {
                payload = this.buildPayload(context);
                SupplierHolder holder = AgentConfig.INSTANCE.supplierHolder;
                if (holder != null) {
                    try {
                        if (this instanceof RegisterEvent) {
                            // The supplier runs only for RegisterEvent senders, once, when their
                            // payload is first built. A failure is printed and does not stop the
                            // upload.
                            holder.supplier.invoke();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                this.payloadJson = payload;
            }

            boolean networkError;
            if (payload == null) {
                // XOR with true negates, so networkError is true when offline. The "DataNull" code
                // fails the retry test anyway, so only prepare runs.
                networkError = DebugUtils.isNetworkConnected(context) ^ true;
                this.reportFailure(context, "DataNull", networkError);
            } else if (context != null && !DebugUtils.isNetworkConnected(context)) {
                // An offline failure passes networkRetry true, so scheduleRetry does not start a
                // timed retry.
                this.reportFailure(context, "NetWorkError", true);
            } else {
                // The version is resolved once and kept for retries.
                if (this.appVersion == -1) {
                    this.appVersion = AppInfo.getAppVersion(context);
                }

                ReportClient.send(context, payload, this.getReportUrl(context), this.appVersion, new ReportCallback(this, context, payload, 1));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // An unexpected error passes networkRetry false, so an enabled sender with a payload
            // retries with backoff.
            this.reportFailure(context, throwable.getMessage(), false);
        }
    }

    /**
     * 当子类为 ReportWithEventsSender 时禁用重试逻辑。
     */
    public boolean isEnabled() {
        // Any other subclass is enabled unless it overrides this method, as NoOpReporter does.
        return !(this instanceof ReportWithEventsSender);
    }

    public abstract void prepare(Context context);

    public abstract JsonArray buildPayload(Context context);

    public abstract boolean shouldUseStoredEvents(Context context);

    public abstract void release(Context context);
}
