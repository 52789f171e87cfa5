package app.concurrent;

public final class SentinelException extends Throwable {
    public SentinelException() {
        super("No further exceptions");
    }

    /**
     * Fills in the stack trace of this throwable.
     * This method returns 'this' to prevent stack trace filling.
     * 填写栈轨迹
     * @return 这个可以抛出
     */
    @Override
    public final Throwable fillInStackTrace() {
        // Skipping the trace avoids the cost of capturing a stack each time an instance is
        // created.
        return this; // don't fill in the stack trace
    }
}
