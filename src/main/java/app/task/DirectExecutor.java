/*
 * Executor that runs each command synchronously on the calling thread. A shared static instance is
 * provided.
 */
package app.task;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
