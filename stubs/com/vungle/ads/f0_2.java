// Stand-in for the Vungle (Liftoff Monetize) SDK, which no registry serves: not the real SDK. Ads are
// not served here; init completes so the app's platform setup runs.
package com.vungle.ads;

/** A task of the SDK's, posted to run later; running it runs its work. */
public abstract class f0_2 implements Runnable {
    public static void a(f0_2 task) {
        task.run();
    }
}
