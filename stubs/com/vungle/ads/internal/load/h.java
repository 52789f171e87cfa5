// Stand-in for the Vungle (Liftoff Monetize) SDK, which no registry serves: not the real SDK. Ads are
// not served here; init completes so the app's platform setup runs.
package com.vungle.ads.internal.load;

/** A load step of the SDK's, posted to run later; running it runs its work. */
public abstract class h implements Runnable {
    public static void a(h step) {
        step.run();
    }
}
