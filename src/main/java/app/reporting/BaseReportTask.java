/*
 * Adds to ReportTask the data a report needs: the set of session ids to notify, the config JSON
 * and a timestamp.
 */
package app.reporting;

import java.util.HashSet;

import org.json.JSONObject;

import app.core2.DispatchHolder;

public abstract class BaseReportTask extends ReportTask {
    public final HashSet<String> allowedIds;
    public final JSONObject configJson;
    public final long timestampMillis;

    public BaseReportTask(DispatchHolder callback, HashSet<String> trackingIds, JSONObject config, long timestamp) {
        super(callback);
        // The id set is copied, so later changes to the caller's set don't affect this task.
        this.allowedIds = new HashSet<>(trackingIds);
        this.configJson = config;
        this.timestampMillis = timestamp;
    }
}
