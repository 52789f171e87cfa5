/*
 * Shared base for the report events. It supplies the report URL and the retry back-off, and holds
 * the set of keys claimed for sending.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArraySet;

import analytics.AgentConfig;
import analytics.ReportSender;

/**
 * 上报 bean 基类
 */
public abstract class ReportEventBase extends ReportSender {

    /**
     * Keys of events now claimed for sending. Subclasses add a key in their checks and remove it
     * in prepare or release.
     */
    public static final CopyOnWriteArraySet<String> reportingKeys = new CopyOnWriteArraySet<>();

    @Override
    public final String getReportUrl(Context context) {
        AgentConfig agentConfig = AgentConfig.instance;
        final String remoteUrl = agentConfig.reportUrl;
        // A non-empty URL from the config overrides the inherited default.
        if (!TextUtils.isEmpty(remoteUrl)) {
            return remoteUrl;
        }

        return super.getReportUrl(context);
    }

    @Override
    public final int nextDelay(int retryHistory) {
        // The first two retries wait 100. From the third on, the wait is 500 doubled per retry,
        // with the exponent capped at 12. retryHistory 2 gives 500, 5 gives 4000, and 14 or more
        // gives 2,048,000.
        int interval = 100;
        if (retryHistory >= 2) {
            interval = (int) (Math.pow(2, Math.min(12, retryHistory - 2)) * 500);
        }

        return interval;
    }
}
