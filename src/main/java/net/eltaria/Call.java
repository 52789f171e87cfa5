package net.eltaria;

import okhttp3.Request;

/**
 * execute returns the response directly; enqueue delivers it to a Callback instead.
 */
public interface Call<T> extends Cloneable {
    CallResponse<T> execute() throws java.io.IOException;
    void enqueue(Callback responseCallback);
    boolean isCanceled();
    void cancel();
    Call<T> clone();
    Request request();
}
