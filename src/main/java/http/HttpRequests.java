package http;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Posts a JSON body to a url; the answer goes to the callback. */
public final class HttpRequests {
    private static final OkHttpClient client = new OkHttpClient();

    public static void post(String json, String url, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(json, MediaType.parse("application/json; charset=utf-8")))
                .build();
        client.newCall(request).enqueue(callback);
    }
}
