/*
 * Contract for a coroutine lock tied to an owner object, with suspending, non-blocking and
 * select-based acquisition.
 */
package app.coroutines.mutex;

import coroutine.Continuation2;

import select.SelectClause;

public interface Mutex {
    SelectClause getOnLock();

    boolean holdsLock(Object obj);

    boolean isLocked();

    Object lock(Object obj, Continuation2 continuation2);

    boolean tryLock(Object obj);

    void unlock(Object obj);
}
