/*
 * Handles a Boolean result during the splash screen in one of two ways, picked by which
 * constructor ran. The (activity, SplashAdTask) form sets mode 0, and the (ScreenActionRunnable,
 * activity) form sets mode 1. In both modes, true runs the stored action at once. On false, mode 0
 * cancels the posted action and logs an event. Mode 1 instead starts ads, replaces the progress
 * animation with a short timeout animation and marks the open-screen place as shown.
 */
package app.onboarding;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import ads.helper.AdHelper;
import app.heartrate.callbacks2.ProgressUpdateListener;
import app.tracking.Analytics;

import com.fentevan.health.databinding.ActivitySplashBinding;
import com.fentevan.health.ui.activity.SplashSecondBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashCallback implements Function1 {
    public final int mode;
    public final Runnable action;
    public final SplashSecondBaseActivity activity;

    public SplashCallback(androidx.constraintlayout.helper.widget.ScreenActionRunnable action, SplashSecondBaseActivity activity) {
        this.mode = 1;
        this.action = action;
        this.activity = activity;
    }

    public SplashCallback(SplashSecondBaseActivity activity, SplashAdTask action) {
        this.mode = 0;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Runnable action = this.action;
        SplashSecondBaseActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // The argument must be a non-null Boolean; null fails on unboxing.
                boolean booleanValue = (Boolean) obj;
                boolean deepLinkHandled = SplashSecondBaseActivity.deepLinkHandled;
                if (booleanValue) {
                    // Removing any posted copy first keeps the action from running again later
                    // from the view's queue.
                    activity.getBinding().getRoot().removeCallbacks(action);
                    action.run();
                } else {
                    activity.getBinding().getRoot().removeCallbacks(action);
                    Analytics.logEvent("Sum_AdmobAD_Dialoga_Show", false);
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, though the constructors only set 0 or 1.
            default: {
                boolean booleanValue = (Boolean) obj;
                boolean deepLinkHandled = SplashSecondBaseActivity.deepLinkHandled;
                if (booleanValue) {
                    action.run();
                } else {
                    ValueAnimator valueAnimator;
                    activity.initAds(true);
                    if ((valueAnimator = activity.progressAnimator) != null) {
                        // Listeners are removed before cancel, because cancel would otherwise call
                        // their cancel and end callbacks.
                        valueAnimator.removeAllListeners();
                    }
                    if ((valueAnimator = activity.progressAnimator) != null) {
                        valueAnimator.cancel();
                    }
                    AdHelper adHelper = AdHelper.INSTANCE;
                    AdHelper.markPlaceShown("OpenScreen");
                    // The new animator counts from 0 to 100 linearly over 200 ms, and is stored in
                    // timeoutAnimator, not progressAnimator, before it starts.
                    valueAnimator = ValueAnimator.ofInt(0, 100);
                    valueAnimator.setDuration(200L);
                    valueAnimator.setInterpolator(new LinearInterpolator());
                    valueAnimator.addUpdateListener(new ProgressUpdateListener(activity, 2));
                    activity.timeoutAnimator = valueAnimator;
                    valueAnimator.start();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
