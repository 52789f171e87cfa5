/*
 * Sender for a batch taken from ReportManager's queue. buildPayload parses each stored event
 * string into a JSON element. The batch goes back to ReportManager.sendEvents either through
 * prepare on failure, marked not immediate, or through release, marked immediate. It never
 * schedules timed retries, since its reportFailure only calls prepare.
 */
package analytics;

import android.content.Context;

import batch.EventBatch;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import app.eventqueue.EventRecord;
import ui.StatusBarUtils;

import java.util.List;

/**
 * 基于本地事件队列的上报器，负责从批处理快照构建 payload，并在结束时把批次交回 {@link ReportManager}.
 */
public final class ReportWithEventsSender extends ReportSender {

    public EventBatch pendingEvents;

    @Override
    public final boolean shouldUseStoredEvents(Context context) {
        // Makes tryUpload always go on to upload.
        return true; // 使用本地事件存储
    }

    @Override
    public final void prepare(Context context) {
        ReportManager.INSTANCE.sendEvents(context, this.pendingEvents, false);
        // Clearing the reference makes a second prepare hand over null, which sendEvents treats as
        // nothing to send and answers by only clearing uploading.
        this.pendingEvents = null; // 释放事件批次引用
    }

    /**
     * 基于 {@link EventBatch} 中的事件构成 JsonArray payload，
     * 批次为空时返回 null 由上层处理。
     */
    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray json;
        EventBatch batch = this.pendingEvents;
        if (batch != null) {
            json = new JsonArray();
            // One lenient Gson is created on first use and shared through StatusBarUtils.gson.
            if (StatusBarUtils.gson == null) {

                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                StatusBarUtils.gson = builder.create();
            }
            Gson gson = StatusBarUtils.gson;

            List<EventRecord> eventRecords = batch.events;
            for (EventRecord record : eventRecords) {
                // 解析每个事件的JSON字符串，并添加到JSON数组中
                String eventName = record.eventName;
                // Each record's eventName holds an event as JSON text. A parse failure escapes
                // buildPayload, and the catch in upload then calls reportFailure, which returns
                // the batch through prepare. An empty batch yields an empty array, not null.
                JsonElement jsonObject = gson.fromJson(eventName, JsonElement.class);
                json.add(jsonObject);
            }
        } else {
            json = null;
        }

        return json;
    }

    /**
     * 将事件批次交给 {@link ReportManager}，并标记为立即处理。
     */
    @Override
    public final void release(Context context) {
        // Unlike prepare, this keeps pendingEvents set.
        ReportManager.INSTANCE.sendEvents(context, this.pendingEvents, true);
    }

    @Override
    public final void reportFailure(Context context, String errorCode, boolean networkRetry) {
        prepare(context);
    }

}
