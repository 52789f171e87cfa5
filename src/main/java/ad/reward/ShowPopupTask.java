/*
 * Wraps a deferred banner display as a zero-argument function. invoke calls show, which asks
 * BannerManager whether a banner is ready and, if so, hands the container, name and callback to
 * adHelper.showBanner. The Boolean result reports whether the display was started, and every kind
 * value takes the same path.
 */
package ad.reward;

import android.view.ViewGroup;

import ads.manager.BannerManager;
import app.ads2.AdShowCallback;

import kotlin.jvm.functions.Function0;

public final class ShowPopupTask implements Function0 {
    // Which of the merged lambdas this instance stands for.
    public final int kind;
    public final AdHelper adHelper;
    public final ViewGroup container;
    public final String name;
    public final AdShowCallback callback;

    public final Boolean show() {
        int kind = this.kind;
        AdShowCallback callback = this.callback;
        String name = this.name;
        ViewGroup container = this.container;
        AdHelper adHelper = this.adHelper;
        // Both arms are identical, so kind does not change behaviour here.
        switch (kind) {
            case 0:
                try {
                    if (BannerManager.isBannerReady()) {
                        adHelper.showBanner(container, name, callback);
                        return Boolean.TRUE;
                    }
                } catch (Exception ignored) {}
                return Boolean.FALSE;
            default:
                try {
                    if (BannerManager.isBannerReady()) {
                        adHelper.showBanner(container, name, callback);
                        return Boolean.TRUE;
                    }
                } catch (Exception ignored) {}
                return Boolean.FALSE;
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return show();
            default:
                return show();
        }
    }

    public ShowPopupTask(AdHelper adHelper, ViewGroup container, String name, AdShowCallback callback, int kind) {
        this.kind = kind;
        this.adHelper = adHelper;
        this.container = container;
        this.name = name;
        this.callback = callback;
    }
}
