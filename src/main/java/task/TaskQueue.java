package task;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs its tasks one at a time, in order, on one background thread; at most capacity wait. */
public final class TaskQueue implements Executor {
    private final ThreadPoolExecutor worker;

    public TaskQueue(int capacity) {
        worker = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(capacity));
    }

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
