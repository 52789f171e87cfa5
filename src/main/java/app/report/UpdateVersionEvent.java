/*
 * Builds a one-element payload announcing a version update. It is stamped with the corrected time
 * when the payload is built, not when the object was created.
 */
package app.report;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import analytics.NoOpReporter;
import analytics.ServerTimeInterceptor;

/**
 * 升级版本事件
 */
public final class UpdateVersionEvent extends NoOpReporter {

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray eventList = new JsonArray();
        // Any exception is swallowed and not logged, and the array stays empty.
        try {
            JsonObject params = new JsonObject();
            params.addProperty("event", "updateVersion");
            params.addProperty("timestamp", ServerTimeInterceptor.getCorrectedTimeMillis());
            eventList.add(params);
        } catch (Exception e) {
        }
        return eventList;
    }
}
