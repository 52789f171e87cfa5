/*
 * A CompletableFuture tied to a Call. Cancelling with mayInterruptIfRunning true also cancels the
 * call; false cancels only the future.
 */
package net.eltaria;

import java.util.concurrent.CompletableFuture;

public final class CallFuture extends CompletableFuture {
    public final Call call;

    public CallFuture(HttpCall call) {
        this.call = call;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
