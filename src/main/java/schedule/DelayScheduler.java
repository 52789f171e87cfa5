package schedule;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the ad loads and config refreshes that the hourly load control puts off while the app is
 * in the background, after their delay, on the main thread.
 */
public final class DelayScheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DelayScheduler() {
    }

    /** Whether delayed work can be scheduled. */
    public static boolean isAvailable() {
        return true;
    }

    public static boolean isEnabled() {
        return isAvailable();
    }

    public static boolean shouldDelayLoad() {
        return isAvailable();
    }

    public static boolean canDelayLoad() {
        return isAvailable();
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void schedule(long delayMillis, Runnable task) {
        postDelayed(delayMillis, task);
    }
}
