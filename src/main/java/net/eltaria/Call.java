/*
 * A cloneable, cancellable HTTP call, run by execute or enqueue, that exposes its request.
 */
package net.eltaria;

import http.HttpRequest;

public interface Call<T> extends Cloneable {
    CallResponse execute();
    void enqueue(Callback responseCallback);
    boolean isCanceled();
    void cancel();
    Call clone();
    HttpRequest request();
}
