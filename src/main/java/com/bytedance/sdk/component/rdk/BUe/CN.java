package com.bytedance.sdk.component.rdk.BUe;

import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Stand-in for the Pangle SDK's internal HTTP response body (not the real SDK): BUe is the content
 * length (-1 when unknown) and SX the body stream.
 */
public class CN {
    private final ResponseBody body;

    public CN(ResponseBody body) {
        this.body = body;
    }

    public long BUe() {
        return body.contentLength();
    }

    public InputStream SX() {
        return body.byteStream();
    }
}
