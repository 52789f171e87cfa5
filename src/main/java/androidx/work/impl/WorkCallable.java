/*
 * Packs three arguments and a kind into a Callable so the work runs only when call is invoked.
 * Kind 0 loads a work spec through Processor from a list and a string; every other kind wraps a
 * Callable and a message in a CallableTask and submits it to an executor's delegate, returning
 * what submit returns.
 */
package androidx.work.impl;

import com.facebook.CallableTask;

import app.dispatch.MessagePayload;

import executors.DelegatingExecutor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkCallable implements Callable {
    public final Object first;
    public final int kind;
    /**
     * The required types of first, second and third depend on kind, as the casts in call show; a
     * mismatch throws ClassCastException only when call runs.
     */
    public final Object second;
    public final Object third;

    public WorkCallable(Object first, Object second, int i, Object third) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                return Processor.loadWorkSpec((Processor) firstValue, (ArrayList) secondValue, (String) thirdValue);
            default:
                DelegatingExecutor service = (DelegatingExecutor) firstValue;
                Callable callable = (Callable) secondValue;
                MessagePayload message = (MessagePayload) thirdValue;
                CallableTask task = new CallableTask(26, callable, message);
                return service.delegate.submit(task);
        }
    }
}
