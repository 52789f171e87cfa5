/*
 * Exposes a static helper that reads the coroutine-suspended marker constant and returns nothing.
 */
package app.coroutines.impl;

public class CoroutineIntrinsicsHelper extends SuspendBase {
    public static final void markSuspended() {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
