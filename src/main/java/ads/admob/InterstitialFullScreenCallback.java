/*
 * Receives full-screen events for a loaded interstitial and forwards them to the wrapper, which it
 * reaches through the load callback and its task. Clicks and shows are reported per mediation
 * platform when the source ID maps to one, with a generic report otherwise. Clicks also drive the
 * configured click limits, which finish the matching ad activity once a limit is reached.
 */
package ads.admob;

import android.app.Activity;

import com.applovin.impl.AdActivityCheck;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;

import ads.core.SdkInitializer;
import lorveno.AdStateHolder;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialFullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        InterstitialAdWrapper ad = loadCallback.loadTask.wrapper;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [插页] 点击，adId："), ad.adUnitId, "third");
        // A platform id of 0 or more is reported through reportRewardStatus; -1 falls back to
        // reportImpression.
        int platformId = AdmobUtils.getPlatformId(ad.adSourceId);
        if (platformId > -1) {
            ad.reportRewardStatus(platformId);
        } else {
            ad.reportImpression();
        }

        //admob点击限制 关闭admob创建的activity
        ad.clickCount++;
        // A limit of 0 or less disables the check. With a limit of 2, the second click finishes
        // the foreground ad activity if it matches and is still running, and later clicks do the
        // same while the count stays at or above the limit.
        int maxAdmobClickLimit = SdkInitializer.getInstance().sdkConfig.getAdmobClickLimitCount();
        if (maxAdmobClickLimit > 0 && ad.clickCount >= maxAdmobClickLimit) {
            // Check if the current activity is the admob ad click page.
            final Activity preActivity = AdStateHolder.instance.getCurrentActivity();
            if (preActivity != null && AdActivityCheck.isFrom(preActivity, "com.google.android.gms.ads.AdActivity") && !preActivity.isFinishing()) {
                preActivity.finish();
            }
        }
        // Checked independently with its own limit on the same shared click count, so both limits
        // can act on one click, each against its own activity prefix.
        int maxMetaClickLimit = SdkInitializer.getInstance().sdkConfig.getMetaClickLimitCount();
        if (maxMetaClickLimit > 0 && ad.clickCount >= maxMetaClickLimit) {
            // Check if the current activity is a Meta ad page.
            final Activity preActivity = AdStateHolder.instance.getCurrentActivity();
            if (preActivity != null && AdActivityCheck.isFrom(preActivity, "com.facebook.ads") && !preActivity.isFinishing()) {
                preActivity.finish();
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdWrapper ad = loadCallback.loadTask.wrapper;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [插页] 关闭，adId："), ad.adUnitId, "third");
        // Dismissal is reported through reportClick.
        ad.reportClick();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdWrapper ad = loadCallback.loadTask.wrapper;
        AdLog.d("third", "[Admob] [插页] show失败，adId：" + ad.adUnitId + " code：" + adError.getCode() + " message：" + adError.toString());
        // A show failure uses code -4001 together with the SDK's own error code and a message that
        // includes the tag and ad unit.
        ad.reportPlayError(-4001, adError.getCode(), ad.tag + " | adId = " + ad.adUnitId + " | " + adError.toString());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdWrapper ad = loadCallback.loadTask.wrapper;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Admob] [插页] show成功，adId："), ad.adUnitId, "third");
        // Same platform mapping as for clicks: reportReward for a known source, reportComplete
        // otherwise.
        int platformId = AdmobUtils.getPlatformId(ad.adSourceId);
        if (platformId > -1) {
            ad.reportReward(platformId);
        } else {
            ad.reportComplete();
        }
    }
}
