package androidx.constraintlayout.core.state;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A task's failure listener that logs the failure.
 * Kinds 26 and 27 are the sleep updates' register and remove.
 */
public final class TaskFailureLogger implements OnFailureListener {
    public final int kind;

    public TaskFailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
