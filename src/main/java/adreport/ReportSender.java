/*
 * Sends one report. It builds and signs the JSON body through ReportBuilder, gzips it, and posts
 * it asynchronously to the given URL with a Content-Encoding: gzip header, passing the outcome to
 * the callback. The media type and the HTTP client are created lazily on first use and kept in
 * static fields shared across calls.
 */
package adreport;

import analytics.ServerTimeInterceptor;

import android.content.Context;
import android.util.Log;

import ads.core.ReportCallback;

import com.google.gson.k_2;

import debug.DebugUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import ni.d0_2;
import ni.h0_2;
import ni.i0_2;
import ni.k0_2;
import ni.l0_2;
import ni.p0_2;

import widget.EditTextBinder;

public abstract class ReportSender {

    public static void send(Context context, k_2 jsonObject, String url, int offsetTime, ReportCallback callback) {
        String body;
        byte[] gzipped;
        try {
            // offsetTime is passed straight through as the version written into app_version and
            // the signed string.
            body = new ReportBuilder(context).buildSignedBody(jsonObject, offsetTime);
            gzipped = gzip(body);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or compressing is reported through onFailure with a null
            // first argument and an IOException carrying the message, and no request is made.
            callback.onFailure(null, new IOException(e.getMessage()));
            return;
        }
        if (com.bumptech.glide.CommonUtils.logEnabled) {
            // Logs the uncompressed body, and only when the logging flag is on.
            Log.e("ServerApi", "send body: " + body);
        }
        final k0_2 requestBuilder = new k0_2();
        requestBuilder.i(url);
        if (EditTextBinder.mediaType == null) {
            // Loads the media type class before parsing
            Pattern pattern = d0_2.e;
            EditTextBinder.mediaType = cb.a_2.e("application/json; charset=utf-8");
        }
        requestBuilder.f(p0_2.create(EditTextBinder.mediaType, gzipped));
        requestBuilder.c("Content-Encoding", "gzip");
        l0_2 request = requestBuilder.b();
        // The client is created with double-checked locking on the DebugUtils class, so concurrent
        // first sends share one instance. It carries ServerTimeInterceptor.instance and timeouts
        // of 10, 30 and 30 seconds.
        if (DebugUtils.client == null) {
            synchronized (DebugUtils.class) {
                if (DebugUtils.client == null) {
                    h0_2 builder = new h0_2();
                    builder.a(ServerTimeInterceptor.instance);
                    builder.b(10L, TimeUnit.SECONDS);
                    builder.d(30L, TimeUnit.SECONDS);
                    builder.c(30L, TimeUnit.SECONDS);
                    DebugUtils.client = new i0_2(builder);
                }
            }
        }
        DebugUtils.client.a(request).d(callback);
    }

    /**
     * Closing the stream in finally writes the gzip trailer before toByteArray runs, so the
     * returned bytes form a complete gzip stream of the UTF-8 text.
     */
    private static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzipStream = new GZIPOutputStream(out);
        try {
            gzipStream.write(text.getBytes("UTF-8"));
        } finally {
            gzipStream.close();
        }
        return out.toByteArray();
    }
}
