package tasks;

/**
 * A task posted to run later on a handler or executor; running it runs its work.
 */
public abstract class QueuedTask implements Runnable {
    public static void runQueued(QueuedTask task) {
        task.run();
    }
}
