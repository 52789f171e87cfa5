package androidx.constraintlayout.core.state;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The app's own b under AndroidX's package: a task's failure listener that logs the failure.
 * Kinds 26 and 27 are the sleep updates' register and remove.
 */
public final class b implements OnFailureListener {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
