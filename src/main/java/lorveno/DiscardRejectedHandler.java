/*
 * Rejection handler that drops any task the executor refuses without throwing. The constructor
 * argument is ignored.
 */
package lorveno;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardRejectedHandler implements RejectedExecutionHandler {
    public DiscardRejectedHandler(int type) {
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
      /* no-op: silently discard rejected task */
    }
}
