/*
 * Bridges a Play services Task to a kotlinx cancellable continuation when the task completes. A
 * failure resumes with a failure result, a cancellation cancels the continuation, and a success
 * resumes with the task's result.
 */
package app.task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;

public final class TaskContinuation implements OnCompleteListener {

    public final CancellableContinuation continuation;

    public TaskContinuation(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        // The exception is checked first, so a task with an error always resumes as a failure.
        if (exception==null) {
            if (task.isCanceled()) {
                // A null cause gives a plain cancellation with no exception attached.
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
