package app.agent;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import analytics.ServerTimeInterceptor;
import kotlin.jvm.functions.Function0;

/**
 * Posts the install referrer's encrypted data and its nonce to the report server. A reply with
 * code 0 runs onSuccess; a failed post is retried like the other reports.
 */
public final class InstallInfoRequest extends AgentRequest {
    public final String nonce;
    public final String cipher;
    public final Function0 onSuccess;

    public InstallInfoRequest(Context context, String nonce, String cipher, Function0 onSuccess) {
        super(context);
        this.nonce = nonce;
        this.cipher = cipher;
        this.onSuccess = onSuccess;
    }

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray eventList = new JsonArray();
        JsonObject params = new JsonObject();
        params.addProperty("event", "install_info");
        params.addProperty("data", cipher);
        params.addProperty("nonce", nonce);
        addDeviceParams(context, params);
        params.addProperty("timestamp", ServerTimeInterceptor.getCorrectedTimeMillis());
        eventList.add(params);
        return eventList;
    }

    @Override
    public final boolean shouldUseStoredEvents(Context context) {
        return true;
    }

    @Override
    public final void prepare(Context context) {
    }

    @Override
    public final void release(Context context) {
        onSuccess.invoke();
    }
}
