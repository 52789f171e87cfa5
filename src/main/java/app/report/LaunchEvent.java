/*
 * Decides whether a launch event is sent, at most once every three hours per day key, and builds
 * its payload. The check claims the key in the shared reportingKeys set. prepare drops the claim;
 * release drops it and stores the current time, which the next check compares against.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import analytics.AgentConfig;
import analytics.ServerTimeInterceptor;
import device.DeviceIdProvider;
import debug.DebugUtils;

/**
 * 启动事件
 */
public final class LaunchEvent extends ReportEventBase {

    public static final int LAUNCH_TYPE = 0;

    /**
     * 创建启动事件
     */
    public static LaunchEvent create() {
        // Returns null when reporting is disabled, so callers must check the result.
        if (AgentConfig.disabled) {
            return null;
        }

        return new LaunchEvent();
    }

    public String reportKey;

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray eventList = new JsonArray();
        try {
            JsonObject params = new JsonObject();
            params.addProperty("event", "launch");
            addDeviceParams(context, params);
            params.addProperty("timestamp", ServerTimeInterceptor.getCorrectedTimeMillis());

            eventList.add(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventList;
    }

    @Override
    public final boolean shouldUseStoredEvents(Context context) {
        if (TextUtils.isEmpty(DeviceIdProvider.getDeviceId(context))) {
            return false;
        }
        // AppInteractLaunchEvent.release removes this same key on a day change, so the LaunchEvent
        // it reports next does not find a recent stored time here.
        final String key = "SA_RECORD_DAY_TIME_1_" + AgentConfig.getDayKey();
        if (reportingKeys.contains(key)) {
            TextUtils.isEmpty("in reporting");
            return false;
        }
        reportKey = key;
        final long reportTime = DebugUtils.getLong(key, 0);
        // Three-hour window. A never-stored key reads as 0 and passes.
        if (Math.abs(System.currentTimeMillis() - reportTime) >= 3 * 60 * 60 * 1000) {
            if (!TextUtils.isEmpty(key)) {
                reportingKeys.add(key);
            }
            return true;
        }
        TextUtils.isEmpty("reported");
        return false;
    }

    @Override
    public final void prepare(Context context) {
        final String key = reportKey;
        if (!TextUtils.isEmpty(key)) {
            reportingKeys.remove(key);
        }
    }

    @Override
    public final void release(Context context) {
        final String key = reportKey;
        if (!TextUtils.isEmpty(key)) {
            reportingKeys.remove(key);
        }

        // 记录一个最新的启动时间
        DebugUtils.putLong(reportKey, System.currentTimeMillis());
    }

}
