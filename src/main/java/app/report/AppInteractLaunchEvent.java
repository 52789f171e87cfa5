/*
 * Decides whether an interact-launch event is sent and builds its payload. An event passes if four
 * hours have gone by, or if the calendar day has changed in a fixed zone. shouldUseStoredEvents
 * claims a per-day key in the shared reportingKeys set and keeps it in reportKey. prepare and
 * release both drop that claim, and release also stores the current time under the key. When the
 * check saw a new day, release clears the LaunchEvent record for the same day key and reports a
 * LaunchEvent at once.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import analytics.AgentConfig;
import analytics.ServerTimeInterceptor;
import device.DeviceIdProvider;
import app.text.TextHelpersKt;
import debug.DebugUtils;

/**
 * 启动事件
 */
public final class AppInteractLaunchEvent extends ReportEventBase {

    /**
     * Set when a check finds no device id. This class never clears it.
     */
    public static volatile boolean duidMissing = false;

    /**
     * Taken from the corrected time at construction, so the payload carries the creation time, not
     * the send time.
     */
    public final String timestamp;

    public String reportKey;
    /**
     * Set only when the day-boundary rule, not the four-hour rule, let the event through. release
     * reads it.
     */
    public boolean dayChanged = false;

    public AppInteractLaunchEvent() {
        timestamp = String.valueOf(ServerTimeInterceptor.getCorrectedTimeMillis());
    }

    @Override
    public final void release(Context context) {
        final String key = reportKey;
        if (!TextUtils.isEmpty(key)) {
            reportingKeys.remove(key);
        }
        // 记录一个最新的启动时间
        DebugUtils.putLong(reportKey, System.currentTimeMillis());
        if (dayChanged) {
            // 在跨天后第一次互动时，立刻触发一次 Launch事件，用以补充报告Launch
            DebugUtils.remove("SA_RECORD_DAY_TIME_1_" + AgentConfig.getDayKey());
            (AgentConfig.instance).report(new LaunchEvent());
        }
    }

    @Override
    public final void prepare(Context context) {
        final String key = reportKey;
        if (!TextUtils.isEmpty(key)) {
            reportingKeys.remove(key);
        }
    }

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray eventList = new JsonArray();
        try {
            JsonObject params = new JsonObject();
            params.addProperty("event", "interact_launch");
            addDeviceParams(context, params);
            params.addProperty("timestamp", timestamp);

            eventList.add(params);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return eventList;
    }

    @Override
    public final boolean shouldUseStoredEvents(Context context) {
        if (TextUtils.isEmpty(DeviceIdProvider.getDeviceId(context))) {
            Log.e("AppInteractLaunchEvent", "isDuidEmpty");
            duidMissing = true;
            return false;
        }
        final String key = TextHelpersKt.concat("SA_INTERACT_TIME_", AgentConfig.getDayKey());
        synchronized (AppInteractLaunchEvent.class) {
        // An instance holding today's key is still in flight, so this one is skipped. The
        // class-level lock makes this check and the later add atomic across instances.
        if (reportingKeys.contains(key)) {
            TextUtils.isEmpty("in reporting");
            return false;
        }
        reportKey = key;
        final long now = System.currentTimeMillis();
        final long reportTime = DebugUtils.getLong(key, 0);
        // A never-stored key reads as 0, so the gap is huge and the first event passes. abs means
        // a stored time four hours in the future also passes.
        if (Math.abs(now - reportTime) >= 4 * 60 * 60 * 1000) {
            if (!TextUtils.isEmpty(key)) {
                reportingKeys.add(key);
            }
            TextUtils.isEmpty("reportTime >= 4h");
            return true;
        }
        TextUtils.isEmpty("reportTime < 4h");
        // 检查时区，根据地区区分不同时间点
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        AgentConfig agentConfig = AgentConfig.instance;
        // The zone is resolved once and cached on the shared config, so later checks reuse it.
        if (agentConfig.timeZone == null) {
            final String id = "GMT-5";
            Log.e("IGGAgent", "zoneId = " + id);
            TimeZone tz = null;
            if (!TextUtils.isEmpty(id)) {
                try {
                    tz = TimeZone.getTimeZone(id);
                } catch (Throwable t) {
                    // ignore
                }
            }
            agentConfig.timeZone = tz;
        }
        df.setTimeZone(agentConfig.timeZone);
        final String reportDay = df.format(now);
        final String recordDay = df.format(reportTime);
        TextUtils.isEmpty(String.format("reportDay = %s, recordDay = %s", reportDay, recordDay));
        // Example: in that zone the last record is 23:00 and now is 01:00 the next day. They are
        // only 2 h apart, so the four-hour rule failed, but the dates differ and the event is
        // sent.
        if (!reportDay.equalsIgnoreCase(recordDay)) {
            if (!TextUtils.isEmpty(key)) {
                reportingKeys.add(key);
            }
            dayChanged = true;
            if (!TextUtils.isEmpty(" day changed")) {
                Log.e("AppInteractLaunchEvent", " day changed");
            }
            return true;
        }
        TextUtils.isEmpty("report day same");
        //在4小时内，并且 ；时差相同，不上报
        return false;
        }
    }
}
