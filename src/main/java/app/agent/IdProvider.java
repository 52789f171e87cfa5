/*
 * Supplies a ReportSender's report URL and retry delays. A non-empty AgentConfig reportUrl
 * overrides the inherited URL.
 */
package app.agent;

import android.content.Context;
import android.text.TextUtils;

import analytics.AgentConfig;
import analytics.ReportSender;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class IdProvider extends ReportSender {

    static {
        new CopyOnWriteArraySet<>();
    }

    @Override
    public final String getReportUrl(Context context) {
        AgentConfig config = AgentConfig.INSTANCE;
        String customUrl = config.reportUrl;
        return TextUtils.isEmpty(customUrl) ? super.getReportUrl(context) : customUrl;
    }

    /**
     * Count 0 or 1 gives 100 ms. From 2 on, the delay is 500 ms doubled per step: count 5 gives
     * 4000, and count 14 and above is capped at 2,048,000.
     */
    @Override
    public final int nextDelay(int count) {
        if (count < 2) {
            return 100;
        }

        int exponent = count - 2;
        if (exponent > 12) exponent = 12; // cap the exponent

        double multiplier = Math.pow(2.0, exponent);
        return (int) (multiplier * 500);
    }
}
