package androidx.activity.result;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * A task's success listener that hands the result to
 * its callback. Kind 12 is the update check, 13 and 14 the sleep updates' register and remove.
 */
public final class TaskSuccessCallback implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 callback;

    public TaskSuccessCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
