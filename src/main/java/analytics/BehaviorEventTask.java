/*
 * Builds one behavior event as a JsonObject off the caller's thread and queues it in
 * ReportManager. run sets the event type, the behavior id, a server-corrected timestamp and a
 * fresh nonce, then copies the caller's params on top. It passes the result to
 * ReportManager.addEvent with the stored threshold. If any step throws, nothing is queued.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

import config.AdConfigKeys;

/**
 * 将行为数据格式化为 {@link JsonObject} 并写入事件管理器的任务。
 * 该类在线程池中处理 JSON 构建与基本校验，随后调用 {@link ReportManager#addEvent}.
 */
public final class BehaviorEventTask implements Runnable {

    public final ReportManager manager;
    public final boolean isCore;
    public final String behaviorId;
    public final JsonObject params;
    public final Context context;
    /**
     * Queue size at which addEvent tries an upload; the constructor sets 5.
     */
    public final int eventThreshold;

    @Override
    public final void run() {
        String id = this.behaviorId;
        ReportManager manager = this.manager;
        JsonObject json = null;

        // The constructor sets isCore to false, so tasks built through it report "clientBehavior".
        String type = this.isCore ? "coreBehavior" : "clientBehavior";
        JsonObject params = this.params;
        Context context = this.context;

        try {
            json = new JsonObject();
            json.addProperty("event", type);
            json.addProperty("behavior_id", id);
            json.addProperty("timestamp", ServerTimeInterceptor.getCorrectedTimeMillis());
            json.addProperty("nonce_id", AdConfigKeys.generateNonce());

            if (params != null) {

                Map members = params.asMap();
                try {
                    Iterator iterator = members.keySet().iterator();

                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // Members with empty keys or null values are skipped. A param key equal to
                        // a base field such as "timestamp" replaces that field, because
                        // JsonObject.add overwrites an existing member.
                        if (!TextUtils.isEmpty(key)) {
                            JsonElement value = (JsonElement) members.get(key);
                            if (value != null) {
                                json.add(key, value);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    // A failure while copying drops the whole event instead of queuing it
                    // half-filled.
                    json = null;
                }


            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            json = null;
        }

        if (json != null) {
            // addEvent may start an upload once the queue holds at least eventThreshold events.
            manager.addEvent(context, json, this.eventThreshold, null);
        }
    }

    public BehaviorEventTask(ReportManager manager, String sessionId, JsonObject eventPayload, Context context) {
        this.manager = manager;
        this.isCore = false;
        this.behaviorId = sessionId;
        this.params = eventPayload;
        this.context = context;
        this.eventThreshold = 5;
    }
}
