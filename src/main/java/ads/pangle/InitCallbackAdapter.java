/*
 * Forwards init results depending on type. With type 0 both callbacks return without doing
 * anything. Any other type casts target to BaseAdPlatform and calls notifyInitResult: true with no
 * error on success, false with the AdInitError on failure.
 */
package ads.pangle;

import com.jalvator.ads.optActualAd.impl.BaseAdPlatform;

import listener.AdInitError;
import listener.AdPlatformInitListener;

public final class InitCallbackAdapter implements AdPlatformInitListener {
    public final Object target;
    public final int type;

    /**
     * For any type but 0, target must be a BaseAdPlatform, or the first callback throws
     * ClassCastException.
     */
    public InitCallbackAdapter(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onInitFailure(int i, AdInitError adError2) {
        switch (this.type) {
            case 0:
                return;
            default:
                ((BaseAdPlatform) this.target).notifyInitResult(false, adError2);
                return;
        }
    }

    @Override
    public final void onInitSuccess(int i) {
        switch (this.type) {
            case 0:
                return;
            default:
                ((BaseAdPlatform) this.target).notifyInitResult(true, null);
                return;
        }
    }
}
