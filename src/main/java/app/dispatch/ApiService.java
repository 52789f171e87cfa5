package app.dispatch;

import java.util.concurrent.Executor;

/**
 * CompletableTask's immediate executor: runs each step at once on the calling thread.
 */
public final class ApiService implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
