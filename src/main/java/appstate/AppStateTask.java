package appstate;

import android.content.Context;

import analytics.AgentConfig;
import analytics.IdGenerator;
import app.report.SessionEvent;
import debug.DebugUtils;

/**
 * The session events of analytics.ActivityTracker: the app came to the foreground (state 1) or
 * went to the background (state 2). A session lasts as long as the process; each stay in the
 * foreground is one of its sub-sessions. Ids are start times (IdGenerator), so a sub-session
 * lasts from its id to the background.
 */
public final class AppStateTask implements Runnable {

    public final int state;
    /** The type the session events carry. */
    public final int type;

    /** context is the tracker's application context; the events go out in the agent's own. */
    public AppStateTask(Context context, int state, int type) {
        this.state = state;
        this.type = type;
    }

    @Override
    public final void run() {
        long sessionId = DebugUtils.getLong("sp_key_session_id", 0);
        if (state == 1) {
            // No background seen in this process yet: a new session, handed the last one's length.
            if (SessionEvent.subEndTime == -1 || sessionId == 0) {
                SessionEvent.startNewSession(IdGenerator.nextId(), DebugUtils.getLong("sp_key_session_duration", 0));
                return;
            }
            long subSessionId = IdGenerator.nextId();
            DebugUtils.putLong("sp_key_sub_session_id", subSessionId);
            AgentConfig.instance.report(new SessionEvent(type, sessionId, 0, subSessionId, 0));
        } else {
            long now = System.currentTimeMillis();
            long subSessionId = DebugUtils.getLong("sp_key_sub_session_id", now);
            long subSessionDuration = now - subSessionId;
            long sessionDuration = DebugUtils.getLong("sp_key_session_duration", 0) + subSessionDuration;
            DebugUtils.putLong("sp_key_session_duration", sessionDuration);
            DebugUtils.putLong("sp_key_sub_end_time", now);
            SessionEvent.subEndTime = now;
            AgentConfig.instance.report(new SessionEvent(type, sessionId, sessionDuration, subSessionId, subSessionDuration));
        }
    }
}
