package jobs;

/**
 * A job posted to run later on a handler or executor; running it runs its work.
 */
public abstract class QueuedJob implements Runnable {
    public static void runQueued(QueuedJob job) {
        job.run();
    }
}
