/*
 * Routes Callback results by kind. Kinds 0 and 1 hand results, along with a CompletableFuture, to
 * the appbar helpers d.x, d.y and d.z. Any other kind re-posts them to the callback executor of an
 * ExecutorCall owner.
 */
package net.eltaria;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class CallbackAdapter implements Callback {
    public final int kind;
    public final Object owner;   // ExecutorCall for the executor-dispatching kind
    /**
     * Holds a CompletableFuture for kinds 0 and 1, and the wrapped Callback for any other kind.
     */
    public final Object future;

    public CallbackAdapter(int kind, Object owner, Object future) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void onResponse(Call call, CallResponse response) {
        switch (kind) {
            case 0: {
                CompletableFuture future = (CompletableFuture) this.future;
                // Kind 0 passes only the body when the raw response is successful. Otherwise it
                // passes an HttpException wrapping the response to d.z.
                if (response.raw.isSuccessful()) {
                    Object body = response.body;
                    com.google.android.material.appbar.d.x(future, body);
                    return;
                } else {
                    com.google.android.material.appbar.d.z(future, new HttpException(response));
                    return;
                }
            }
            // Kind 1 passes the whole response to d.x, whatever its status.
            case 1: {
                CompletableFuture future = (CompletableFuture) this.future;
                com.google.android.material.appbar.d.x(future, response);
                return;
            }
            // Runnable tag 17 marks a response and tag 18 marks a failure, so delivery to the
            // wrapped callback goes through the owner's executor.
            default: {
                ExecutorCall self = (ExecutorCall) owner;
                Executor executor = self.callbackExecutor;
                Callback callback = (Callback) future;
                executor.execute(new com.google.android.exoplayer2.source.AdLoadRunnable(this, callback, 17, response));
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
            // Kinds 0 and 1 handle failure the same way: the throwable goes to d.y with the
            // future.
            case 1: {
                com.google.android.material.appbar.d.y((CompletableFuture) future, t);
                break;
            }
            default: {
                ExecutorCall self = (ExecutorCall) owner;
                Executor executor = self.callbackExecutor;
                Callback callback = (Callback) future;
                executor.execute(new com.google.android.exoplayer2.source.AdLoadRunnable(this, callback, 18, t));
                break;
            }
        }
    }
}
