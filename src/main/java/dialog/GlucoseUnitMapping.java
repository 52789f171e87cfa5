package dialog;

import ad.mediation.adapters.BigoRewardAd;

/**
 * A task posted to the main thread; kind picks it. Kind 29 shows a loaded BIGO rewarded video.
 */
public final class GlucoseUnitMapping implements Runnable {
    public final Object target;
    public final int kind;

    public GlucoseUnitMapping(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 29) {
            ((BigoRewardAd) target).rewardVideoAd.show();
            return;
        }
        throw new IllegalArgumentException("GlucoseUnitMapping has no task of kind " + kind);
    }
}
