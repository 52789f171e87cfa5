/*
 * Holds the named sentinel tokens shared by the lock code, plus a factory that builds a new
 * Semaphore.
 */
package app.coroutines.mutex;

public abstract class Semaphores {
    public static final com.android.billingclient.api.b NO_OWNER = new com.android.billingclient.api.b("NO_OWNER", 3);
    public static final com.android.billingclient.api.b ALREADY_LOCKED_BY_OWNER = new com.android.billingclient.api.b("ALREADY_LOCKED_BY_OWNER", 3);

    public static Semaphore createSemaphore() {
        return new Semaphore(false);
    }
}
