package net.eltaria;

import okhttp3.Response;

/**
 * The answer to one Call: the raw HTTP response and, when it succeeded, the converted body.
 */
public final class CallResponse<T> {
    public final Response raw;
    public final T body;

    public CallResponse(Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    public T body() {
        return body;
    }
}
