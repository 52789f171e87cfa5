/*
 * A Runnable that fails an ActualAd when a time limit passes: mode 0 is the load timeout and any
 * other mode is the show timeout.
 */
package app.ads;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;

public final class TimeoutTask implements Runnable {

    public final int mode;
    public final ActualAd ad;

    public TimeoutTask(ActualAd ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The load timeout acts only while loadState is 2. In any other state the task
                // does nothing.
                if (this.ad.loadState == 2) {
                    OptAdErrorEnum err = OptAdErrorEnum.ERROR_LOAD_TIME_OUT;
                    this.ad.onLoadFailed(err.getCode(), 0, err.getMsg());
                }
                break;
            default: {
                // The show timeout fails the show without checking any state.
                OptAdErrorEnum err = OptAdErrorEnum.ERROR_SHOW_ERROR_TIME_OUT;
                this.ad.onShowFailed(err.getCode(), 0, err.getMsg());
                break;
            }
        }
    }
}
