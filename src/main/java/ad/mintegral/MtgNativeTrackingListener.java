/*
 * Reacts to a single native tracking event: a finished redirection calls the owner's reportLoaded.
 * Download, loading-dialog and other redirection events are ignored.
 */
package ad.mintegral;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

public final class MtgNativeTrackingListener implements NativeListener.NativeTrackingListener {
    public final MintegralNativeAd owner;

    public MtgNativeTrackingListener(MintegralNativeAd nativeAd) {
        this.owner = nativeAd;
    }

    @Override
    public void onDownloadStart(Campaign campaign) {}

    @Override
    public void onDownloadFinish(Campaign campaign) {}

    @Override
    public void onDownloadProgress(int i) {}

    @Override
    public boolean onInterceptDefaultLoadingDialog() {
        // Returning false leaves the SDK's default loading dialog in place.
        return false;
    }

    @Override
    public void onShowLoading(Campaign campaign) {}

    @Override
    public void onDismissLoading(Campaign campaign) {}

    @Override
    public void onStartRedirection(Campaign campaign, String s) {}

    @Override
    public void onFinishRedirection(Campaign campaign, String s) {
        // Called for every finished redirection, whatever the campaign or target string.
        this.owner.reportLoaded();
    }

    @Override
    public void onRedirectionFailed(Campaign campaign, String s) {}
}
