/*
 * Runnable that SplashAdController.show posts to the main thread to call ATSplashAd.show with the
 * activity and the controller's container view. It reads splashAd and containerView when it runs,
 * not when it is built.
 */
package ads.topon;

import android.app.Activity;

public final class SplashShowTask implements Runnable {

    public final int mode;
    public final Activity activity;
    public final SplashAdController controller;

    public SplashShowTask(SplashAdController splashAdController, Activity activity, int mode) {
        this.mode = mode;
        this.controller = splashAdController;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Activity activity = this.activity;
        SplashAdController splashAdController = this.controller;
        // Mode 0 comes from the content-view path and mode 1 from the named-container path. Both
        // make the same call.
        switch (mode) {
            case 0:
                splashAdController.splashAd.show(activity, splashAdController.containerView);
                return;
            default:
                splashAdController.splashAd.show(activity, splashAdController.containerView);
                return;
        }
    }
}
