/*
 * Keeps a one-shot task outcome under a single lock: a try-set call marks it completed with a
 * result or as cancelled, wakes threads waiting on the lock, and runs the queued callbacks while
 * still holding it. submit, delay and whenAll each build a MessagePayload, hand it to the work
 * that will finish it, and return the task in its target. continueOn either queues a callback or,
 * if the task is already complete, dispatches it straight to the given executor. Executors come
 * from AckResultCallback and AppDispatchers.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableTask {
    public static final ExecutorService executor;
    public static final UiExecutor uiExecutor;
    public static final ApiService immediateExecutor;
    /**
     * Completed with a null result; returned by delay for a non-positive time and used by whenAll
     * for an empty list.
     */
    public static final CompletableTask nullResultTask;
    public static final CompletableTask cancelledTask;
    /**
     * Set to null by runCallbacks once drained, so nothing may be added after completion;
     * continueOn checks completed under the lock before adding.
     */
    public ArrayList callbacks;
    public boolean cancelled;
    public boolean completed;
    public Exception error;
    /**
     * Guards every field read and write here and is the monitor that notifyAll wakes on
     * completion.
     */
    public final Object lock;
    public Object result;

    static {
        AckResultCallback defaults;
        defaults = AckResultCallback.instance;
        executor = defaults.background;
        uiExecutor = defaults.ui;
        immediateExecutor = AppDispatchers.instance.immediate;
        nullResultTask = new CompletableTask(null);
        new CompletableTask(Boolean.TRUE);
        new CompletableTask(Boolean.FALSE);
        // The int argument selects the cancelling constructor, so this task is cancelled rather
        // than holding 0.
        cancelledTask = new CompletableTask(0);
    }

    public CompletableTask() {
        this.lock = new Object();
        this.callbacks = new ArrayList();
    }

    public final boolean isCompleted() {
        boolean done;
        synchronized (this.lock) {
            done = this.completed;
        }
        return done;
    }

    /**
     * Runs the callable through ActionRunnable mode 0, which writes its outcome into the payload;
     * if execute itself throws, for example on a rejected submission, the task's error is an
     * ExecutorException wrapping it.
     */
    public static CompletableTask submit(Callable callable, Executor executor2) {
        MessagePayload messagePayload = new MessagePayload(0);
        try {
            executor2.execute(new ActionRunnable(null, messagePayload, 0, callable));
        } catch (Exception e) {
            messagePayload.setError(new ExecutorException(e));
        }
        return (CompletableTask) messagePayload.target;
    }

    /**
     * Uses the same execute-or-record-error pattern as submit, handing DownloadWorker mode 0 the
     * payload, callback and source task.
     */
    public static void runContinuation(MessagePayload messagePayload, BillingQueries billingQueries, CompletableTask completableTask, Executor executor2) {
        try {
            executor2.execute(new DownloadWorker(messagePayload, billingQueries, completableTask, 0));
        } catch (Exception e) {
            messagePayload.setError(new ExecutorException(e));
        }
    }

    /**
     * Zero or negative milliseconds return the shared null task at once; otherwise
     * DispatchRunnable mode 0 is scheduled j ms later and completes the new task with null.
     */
    public static CompletableTask delay(long j) {
        CompletableTask delayed;
        ScheduledExecutorService scheduledExecutorService = AckResultCallback.instance.scheduled;
        if (j <= 0) {
            delayed = nullResultTask;
        } else {
            MessagePayload messagePayload = new MessagePayload(0);
            scheduledExecutorService.schedule(new DispatchRunnable((Object) messagePayload, 0), j, TimeUnit.MILLISECONDS);
            delayed = (CompletableTask) messagePayload.target;
        }
        return delayed;
    }

    /**
     * Every input gets a TaskCallback through continueWith, all sharing one lock object, a list, a
     * flag, a countdown starting at the input count (3 for three tasks) and the combined task's
     * payload. Either way, a NestedContinuation over a DownloadRegistry of the inputs is attached
     * on the UI executor, and its task is returned.
     */
    public static CompletableTask whenAll(ArrayList arrayList) {
        CompletableTask allTask;
        if (arrayList.size() == 0) {
            allTask = nullResultTask;
        } else {
            MessagePayload messagePayload = new MessagePayload(0);
            ArrayList arrayList2 = new ArrayList();
            Object obj = new Object();
            AtomicInteger atomicInteger = new AtomicInteger(arrayList.size());
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((CompletableTask) it.next()).continueWith(new TaskCallback(obj, arrayList2, atomicBoolean, atomicInteger, messagePayload));
            }
            allTask = (CompletableTask) messagePayload.target;
        }
        DownloadRegistry downloadRegistry = new DownloadRegistry(arrayList, 1);
        allTask.getClass();
        Executor executor2 = uiExecutor;
        NestedContinuation nestedContinuation = new NestedContinuation(downloadRegistry);
        MessagePayload messagePayload2 = new MessagePayload(0);
        boolean done = false;
        // Repeats continueOn's attach-or-dispatch step inline, with TaskCallback and
        // DownloadWorker in mode 1.
        synchronized (allTask.lock) {
            boolean isCompleted = allTask.isCompleted();
            done = isCompleted;
            if (!isCompleted) {
                allTask.callbacks.add(new TaskCallback(allTask, messagePayload2, nestedContinuation, executor2, 1));
                done = isCompleted;
            }
        }
        if (done) {
            try {
                executor2.execute(new DownloadWorker(messagePayload2, nestedContinuation, allTask, 1));
            } catch (Exception e) {
                messagePayload2.setError(new ExecutorException(e));
            }
        }
        return (CompletableTask) messagePayload2.target;
    }

    /**
     * The completion check and the queuing happen under one lock hold, so a concurrent completion
     * cannot miss the callback. Either it is queued before runCallbacks drains the list, or
     * completed is already true and the worker is dispatched outside the lock.
     */
    public final CompletableTask continueOn(BillingQueries billingQueries, Executor executor2) {
        MessagePayload messagePayload = new MessagePayload(0);
        boolean done = false;
        synchronized (this.lock) {
            boolean isCompleted = isCompleted();
            done = isCompleted;
            if (!isCompleted) {
                this.callbacks.add(new TaskCallback(this, messagePayload, billingQueries, executor2, 0));
                done = isCompleted;
            }
        }
        if (done) {
            try {
                executor2.execute(new DownloadWorker(messagePayload, billingQueries, this, 0));
            } catch (Exception e) {
                messagePayload.setError(new ExecutorException(e));
            }
        }
        return (CompletableTask) messagePayload.target;
    }

    public final Exception getError() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.error;
        }
        return exc;
    }

    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            obj = this.result;
        }
        return obj;
    }

    /**
     * Reads the error through getError, which takes the same lock again; Java monitors allow that.
     */
    public final boolean hasError() {
        boolean failed;
        synchronized (this.lock) {
            failed = getError() != null;
        }
        return failed;
    }

    public final boolean isCancelled() {
        boolean wasCancelled;
        synchronized (this.lock) {
            wasCancelled = this.cancelled;
        }
        return wasCancelled;
    }

    /**
     * The try-set methods call this while holding the lock, so callbacks run on the completing
     * thread. A checked exception from a callback is rethrown wrapped in RuntimeException, and any
     * throw leaves later callbacks unrun and the list not cleared.
     */
    public final void runCallbacks() {
        synchronized (this.lock) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                BillingQueries billingQueries = (BillingQueries) it.next();
                try {
                    billingQueries.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
            this.callbacks = null;
        }
    }

    /**
     * The first completion wins: a task already completed returns false and is left unchanged.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            this.lock.notifyAll();
            runCallbacks();
            return true;
        }
    }

    /**
     * Follows the same one-shot rule; null is an allowed result and still counts as completion.
     */
    public final boolean trySetResult(Object obj) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = obj;
            this.lock.notifyAll();
            runCallbacks();
            return true;
        }
    }

    public CompletableTask(Boolean bl) {
        this.lock = new Object();
        this.callbacks = new ArrayList();
        trySetResult(bl);
    }

    /**
     * The int value is ignored; the task is cancelled at construction.
     */
    public CompletableTask(int i) {
        this.lock = new Object();
        this.callbacks = new ArrayList();
        trySetCancelled();
    }

    /**
     * Callbacks attached this way run on the UI executor.
     */
    public final CompletableTask continueWith(BillingQueries billingQueries) {
        return continueOn(billingQueries, uiExecutor);
    }
}
