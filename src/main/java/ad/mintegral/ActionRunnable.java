/*
 * Runs one deferred action on a stored target, with the int kind choosing both the type the target
 * is cast to and the call made on it. Kinds 0 to 2 call load() on the three Mintegral handler
 * types, 3 asks a BaseWaterfallLoader to schedule a load with true, and 4 to 7 pass the target to
 * the static runSpringAction of its spring button class. Kinds 8 and 9 pass it to static helpers
 * on f0_2 and h, 10 runs a QueuedTask, and any other value runs a QueuedJob. The target must match
 * its kind, or run() throws ClassCastException.
 */
package ad.mintegral;

import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.project.baseres.widget.CardSpringButton;
import com.project.baseres.widget.ConstraintSpringButton;
import com.project.baseres.widget.ImageSpringButton;
import com.project.baseres.widget.TextViewSpringButton;
import com.vungle.ads.f0_2;

import jobs.QueuedJob;

import tasks.QueuedTask;

import ad.waterfall.BaseWaterfallLoader;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 10 each have their own case, and every other value,
     * negative ones included, takes the QueuedJob path.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, kind second, the reverse of the field order.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((MBNewInterstitialHandler) target).load();
                break;
            case 1:
                ((MBInterstitialVideoHandler) target).load();
                break;
            case 2:
                ((MBRewardVideoHandler) target).load();
                break;
            case 3:
                ((BaseWaterfallLoader) target).scheduleLoad(true);
                break;
            case 4:
                CardSpringButton.runSpringAction((CardSpringButton) target);
                break;
            case 5:
                ConstraintSpringButton.runSpringAction((ConstraintSpringButton) target);
                break;
            case 6:
                ImageSpringButton.runSpringAction((ImageSpringButton) target);
                break;
            case 7:
                TextViewSpringButton.runSpringAction((TextViewSpringButton) target);
                break;
            case 8:
                f0_2.a((f0_2) target);
                break;
            case 9:
                com.vungle.ads.internal.load.h.a((com.vungle.ads.internal.load.h) target);
                break;
            case 10:
                QueuedTask.runQueued((QueuedTask) target);
                break;
            // Reached for kind 11 and above or below 0, so a wrong kind shows up as a
            // ClassCastException here unless the target happens to be a QueuedJob.
            default:
                QueuedJob.runQueued((QueuedJob) target);
                break;
        }
    }
}
