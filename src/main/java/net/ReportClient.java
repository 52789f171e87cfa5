package net;

import android.content.Context;

import com.google.gson.JsonArray;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Posts a batch of the app's report events to the report server as JSON; the answer goes to the callback. */
public final class ReportClient {
    private static final OkHttpClient client = new OkHttpClient();

    public static void send(Context context, JsonArray payload, String url, int appVersion, Callback callback) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .header("version", String.valueOf(appVersion))
                    .post(RequestBody.create(payload.toString(), MediaType.parse("application/json; charset=utf-8")))
                    .build();
        } catch (RuntimeException e) {
            // No usable report address (none stored yet): the send fails as a network error would.
            callback.onFailure(null, new IOException("bad report url: " + url, e));
            return;
        }
        client.newCall(request).enqueue(callback);
    }
}
