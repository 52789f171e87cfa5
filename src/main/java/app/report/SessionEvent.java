/*
 * Models a session event and starts new sessions. startNewSession writes the session and
 * sub-session ids to DebugUtils and clears the stored duration and sub-session end time. It then
 * resets the static subEndTime, keeps the previous session's duration in a static field and
 * reports a type-1 event for the new session. buildPayload turns the immutable fields into one
 * JSON event.
 */
package app.report;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import analytics.AgentConfig;
import analytics.NoOpReporter;
import analytics.ServerTimeInterceptor;
import debug.DebugUtils;

/**
 * 会话事件
 */
public final class SessionEvent extends NoOpReporter {

    /**
     * -1 means no sub-session end time is known. startNewSession resets it to that.
     */
    public static volatile long subEndTime = -1;
    public static volatile long lastSessionDuration = -1;

    public static final int SESSION_TYPE = 0;

    public static void startNewSession(long oldSessionId, long lastSessionDuration) {
        DebugUtils.remove("sp_key_session_duration");

        // The passed id is used unchanged as the new session id.
        final long newSessionId = oldSessionId;
        DebugUtils.putLong("sp_key_session_id", newSessionId);
        DebugUtils.remove("sp_key_sub_end_time");


        subEndTime = -1;

        // 保存旧会话的周期时间
        SessionEvent.lastSessionDuration = lastSessionDuration;

        // The sub-session id is the session id plus one, so session 1000 gives sub-session 1001.
        final long subSessionId = newSessionId + 1;
        DebugUtils.putLong("sp_key_sub_session_id", subSessionId);

        // 同时上报新的子会话事件
        (AgentConfig.instance).report(new SessionEvent(1, newSessionId, 0, subSessionId, 0));
    }

    /*
     *  {"event":  "session", "type": <int>, "session_duration": <long>, "session_id": <string>,
     *      "sub_session_duration": <long>, "sub_session_id": <string>, "timestamp": <long>}
     *
     *  @"type": 数值类型，表示上报类型。
     *  @"session_duration": 数值类型，表示session 时长，仅在大于 0 时上报。
     *  @"session_id": 字符串类型，表示当前session ID。
     *  @"sub_session_duration": 数值类型，表示子session 时长，仅在大于 0 时上报。
     *  @"sub_session_id": 字符串类型，表示当前子session ID。
     *  @"timestamp": 数值类型，表示事件发生时间戳。
     */

    public final int type;
    public final long sessionId;
    public final long sessionDuration;
    public final long subSessionId;
    public final long subSessionDuration;
    public final long timestamp;

    public SessionEvent(int type, long sessionId, long sessionDuration, long subSessionId, long subSessionDuration) {
        this.type = type;
        this.sessionId = sessionId;
        this.sessionDuration = sessionDuration;
        this.subSessionId = subSessionId;
        this.subSessionDuration = subSessionDuration;
        // Fixed at construction, so a delayed send still reports the creation time.
        this.timestamp = ServerTimeInterceptor.getCorrectedTimeMillis();
    }

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray eventList = new JsonArray();
        try {
            JsonObject params = new JsonObject();
            params.addProperty("event", "session");
            params.addProperty("type", type);
            // Durations are sent only when positive, so the zero durations from startNewSession
            // are left out.
            if (sessionDuration > 0) {
                params.addProperty("session_duration", sessionDuration);
            }
            // Ids are sent as strings with a fixed _n1 suffix, so 1000 becomes "1000_n1".
            params.addProperty("session_id", sessionId + "_n1");

            if (subSessionDuration > 0) {
                params.addProperty("sub_session_duration", subSessionDuration);
            }
            params.addProperty("sub_session_id", subSessionId + "_n1");
            params.addProperty("timestamp", timestamp);

            eventList.add(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventList;
    }
}
