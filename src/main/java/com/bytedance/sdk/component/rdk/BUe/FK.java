package com.bytedance.sdk.component.rdk.BUe;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the Pangle SDK's internal HTTP response (not the real SDK): it wraps an okhttp3
 * response. SX is the status code, Vqm whether it succeeded, xa the body, qE the headers and ni the
 * protocol.
 */
public class FK {
    private final Response response;

    public FK(Response response) {
        this.response = response;
    }

    public int SX() {
        return response.code();
    }

    public boolean Vqm() {
        return response.isSuccessful();
    }

    public CN xa() {
        ResponseBody body = response.body();
        return body == null ? null : new CN(body);
    }

    public xa_2 qE() {
        return new xa_2(response.headers());
    }

    public Object ni() {
        return response.protocol();
    }
}
