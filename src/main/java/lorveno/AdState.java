/*
 * Holds shared ad display state: the current unit, placement, ad data and instance, load time, an
 * activity reference, two stacks, a pool of capacity 2, a counter and foreground, loading and
 * showing flags. It also holds an AdActivityTracker built with this instance. getCurrentActivity
 * reads the top of activityStack.
 */
package lorveno;

import android.app.Activity;

import androidx.core.util.Pools;

import com.google.firebase.messaging.AdActivityTracker;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Mutable ad state shared through AdStateHolder.instance. Its fields are public and written from
 * outside.
 */
public final class AdState {
    public static boolean active;

    // ── Shared mutable state ──────────────────────────────────────────────────
    public String adUnitId;
    public String placement;
    public OptAdInfoInner adInfo;
    public OptAdInfoInner.WrappedInstance adInstance;
    public long loadTime;
    public WeakReference activityRef;

    /**
     * These are raw Stacks, so elements are cast when read; getCurrentActivity casts to Activity.
     */
    public final Stack stack = new Stack<>();
    public final Stack activityStack = new Stack<>();

    public final Pools.SimplePool pool = new Pools.SimplePool(2);
    public int counter = 0;
    public boolean isForeground = true;
    public boolean isLoading = false;
    public boolean isShowing = false;
    public final AdActivityTracker messageHandler = new AdActivityTracker(this);

    /**
     * Returns null when activityStack is empty or when its top element is not an Activity, because
     * the resulting exception is swallowed.
     */
    public final Activity getCurrentActivity() {
        Activity activity = null;
        try {
            Stack stack = this.activityStack;
            if (!stack.empty()) {
                activity = (Activity) stack.lastElement();
            }
        } catch (Throwable ignored) {
        }

        return activity;
    }
}
