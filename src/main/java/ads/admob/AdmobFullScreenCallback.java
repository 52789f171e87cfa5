/*
 * Receives AdMob full-screen events for one loaded app-open ad and forwards each one to the
 * AppOpenAdWrapper reached through the AppOpenLoadCallback that created this callback. Every
 * handler logs the ad unit id and then calls a report method on that wrapper. The show and click
 * handlers first ask AdmobUtils whether the wrapper's adSourceId maps to a platform id, and pick
 * the report method from the answer. Clicks also raise the wrapper's clickCount, which show()
 * resets to zero, and can finish the AdMob activity once a configured limit is reached.
 */
package ads.admob;

import android.app.Activity;

import com.applovin.impl.AdActivityCheck;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;

import lorveno.AdStateHolder;
import ads.core.SdkInitializer;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    /**
     * Owner of the wrapper. It is set once in the constructor, and every handler dereferences it
     * without a null check.
     */
    public final AppOpenLoadCallback loadCallback;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        StringBuilder builder = new StringBuilder("[Admob] [开屏] 点击，adId：");
        AppOpenLoadCallback callback = this.loadCallback;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, callback.adHolder.adUnitId, "third");
        AppOpenAdWrapper wrapper = callback.adHolder;
        // A result of zero or more means the loaded adapter's source maps to a known platform, and
        // the click goes to reportRewardStatus. A result of -1 or lower sends it to
        // reportImpression instead.
        int platform = AdmobUtils.getPlatformId(wrapper.adSourceId);
        if (platform > -1) {
            wrapper.reportRewardStatus(platform);
        } else {
            wrapper.reportImpression();
        }

        // Counts clicks since the last show(). With a limit of 3, the third click meets the check
        // below and closes the activity.
        wrapper.clickCount = wrapper.clickCount + 1;
        int clickLimit = SdkInitializer.getInstance().sdkConfig.getAdmobClickLimitCount();
        // Close the AdMob activity once the configured click limit is reached
        if (clickLimit > 0 && wrapper.clickCount >= clickLimit) {
            // A limit of zero or less turns the check off. The activity is finished only if it is
            // AdMob's AdActivity and is not already finishing, so no other screen is closed here.
            Activity activity = AdStateHolder.instance.getCurrentActivity();
            if (activity != null) {
                if (AdActivityCheck.isFrom(activity, "com.google.android.gms.ads.AdActivity") && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }

    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        StringBuilder builder = new StringBuilder("[Admob] [开屏] 关闭，adId：");
        AppOpenLoadCallback callback = this.loadCallback;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, callback.adHolder.adUnitId, "third");
        AppOpenAdWrapper wrapper = callback.adHolder;
        wrapper.reportClick();
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenLoadCallback callback = this.loadCallback;
        AdLog.d("third", "[Admob] [开屏] show失败，adId：" + callback.adHolder.adUnitId + " code：" + error.getCode() + " message：" + error.toString());
        AppOpenAdWrapper wrapper = callback.adHolder;
        // Show errors pass -4001 together with AdMob's own error code. Load errors in
        // AppOpenLoadCallback use -1001 through the same method.
        wrapper.reportShowFailure(-4001, error.getCode(), wrapper.logTag + " | adId = " + wrapper.adUnitId + " | " + error.toString());
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        StringBuilder builder = new StringBuilder("[Admob] [开屏] show成功，adId：");
        AppOpenLoadCallback callback = this.loadCallback;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(builder, callback.adHolder.adUnitId, "third");
        AppOpenAdWrapper wrapper = callback.adHolder;
        // Uses the same platform lookup as onAdClicked, here to choose between reportReward and
        // reportComplete.
        int platform = AdmobUtils.getPlatformId(wrapper.adSourceId);
        if (platform > -1) {
            wrapper.reportReward(platform);
        } else {
            wrapper.reportComplete();
        }

    }

    public AdmobFullScreenCallback(AppOpenLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
