package net.eltaria;

import okhttp3.Request;

/**
 * The app's Call over a Retrofit call: execute and enqueue hand back a CallResponse.
 */
public final class HttpCall<T> implements Call<T> {
    private final retrofit2.Call<T> delegate;

    public HttpCall(retrofit2.Call<T> delegate) {
        this.delegate = delegate;
    }

    private static <T> CallResponse<T> wrap(retrofit2.Response<T> response) {
        return new CallResponse<>(response.raw(), response.body());
    }

    @Override
    public CallResponse<T> execute() throws java.io.IOException {
        return wrap(delegate.execute());
    }

    @Override
    public void enqueue(Callback responseCallback) {
        delegate.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
                responseCallback.onResponse(HttpCall.this, wrap(response));
            }

            @Override
            public void onFailure(retrofit2.Call<T> call, Throwable t) {
                responseCallback.onFailure(HttpCall.this, t);
            }
        });
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public Call<T> clone() {
        return new HttpCall<>(delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }
}
