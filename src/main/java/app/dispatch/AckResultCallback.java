package app.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The executors CompletableTask runs on: a pool for background work, one thread for delays and
 * the main thread.
 */
public final class AckResultCallback {
    public static final AckResultCallback instance = new AckResultCallback();

    public final ExecutorService background = Executors.newCachedThreadPool();
    public final ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
    public final UiExecutor ui = new UiExecutor();
}
