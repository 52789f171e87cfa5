package app.dispatch;

/**
 * The error of a task whose step an executor refused to run.
 */
public final class ExecutorException extends RuntimeException {

    public ExecutorException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
