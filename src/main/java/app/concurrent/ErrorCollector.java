package app.concurrent;

import java.util.concurrent.atomic.AtomicReference;

import errors.CompositeException;

/**
 * Holds null, a single Throwable, a CompositeException of collected errors, or the TERMINATED
 * sentinel once takeError has run.
 */
public final class ErrorCollector extends AtomicReference {

    /**
     * Adds an error to the collected errors.
     * If the current state is the sentinel exception, the error is not added.
     * If the current state is null, the error is stored as the first error.
     * Otherwise, the current error and the new one are combined into a CompositeException.
     * @param newError the error to be added.
     * @return true if the error was added, false otherwise.
     */
    public boolean addError(Throwable newError) {
        SentinelException sentinel = Sentinels.TERMINATED;
        boolean added;
        do {
            Throwable current = (Throwable)this.get();
            SentinelException sentinelxx = Sentinels.TERMINATED;
            added = false;
            // After termination, every new error is rejected and false is returned.
            if (current == sentinelxx) {
                return added;
            }

            // The update is built from the value just read. If another thread changes the state
            // first, the outer loop retries with the fresh value.
            Throwable update = null == current ? newError : (Throwable) (new CompositeException(current, newError));

            // A failed compare-and-set with the state unchanged is retried in place.
            while(true) {
                if (this.compareAndSet(current, update)) {
                    added = true;
                    break;
                }

                if (this.get() != current) {
                    break;
                }
            }
        } while(!added);

        return true;
    }

    /**
     * Takes the collected error and sets the state to the sentinel exception.
     * If the current state is already the sentinel exception, the sentinel is returned.
     * @return the collected error (null if none was added), or the sentinel if already taken.
     */
    public Throwable takeError() {
        SentinelException sentinel = Sentinels.TERMINATED;
        Throwable current = (Throwable)this.get();
        SentinelException sentinelxx = Sentinels.TERMINATED;
        // getAndSet returns whatever was stored at the moment of the swap, including an error
        // added after the get above.
        return current != sentinelxx ? (Throwable) this.getAndSet(sentinelxx) : current;
    }

}
