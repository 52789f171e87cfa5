package androidx.activity.result;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * The app's own a_2 under AndroidX's package: a task's success listener that hands the result to
 * its callback. Kind 12 is the update check, 13 and 14 the sleep updates' register and remove.
 */
public final class a_2 implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 callback;

    public a_2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
