package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
