/*
 * Receives Meta rewarded-video callbacks, logs the ad id, and maps each one to a report method of
 * the owning MetaRewardedAd. Click handling also counts clicks on the owner. Once the configured
 * limit is reached, it finishes the top activity if AdActivityCheck.isFrom accepts it for the Meta
 * package. The server reward callbacks do nothing.
 */
package ads.meta;

import android.app.Activity;

import com.applovin.impl.AdActivityCheck;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.S2SRewardedVideoAdListener;
import com.jalvator.ads.admanager.log.AdLog;
import lorveno.AdStateHolder;
import ads.core.SdkInitializer;

/**
 * Meta 激励视频广告回调
 */
public final class MetaRewardListener implements S2SRewardedVideoAdListener {
    public final MetaRewardedAd owner;

    public MetaRewardListener(MetaRewardedAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        MetaRewardedAd owner = this.owner;
        AdLog.d("third", "[Meta] [激励] 加载成功，adId：" + owner.adId);
        owner.reportClose();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        MetaRewardedAd owner = this.owner;
        AdLog.d("third", "[Meta] [激励] 加载失败，adId：" + owner.adId + " code：" + adError.getErrorCode() + " message：" + adError.getErrorMessage());
        // -1001 is the adapter's error code; Meta's own code and message follow.
        owner.reportShowFailure(-1001, adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public final void onAdClicked(Ad ad) {
        MetaRewardedAd owner = this.owner;
        AdLog.d("third", "[Meta] [激励] 点击：" + owner.adId);
        owner.reportImpression();

        // MetaRewardedAd.show resets clickCount, so the limit counts clicks per show. With a limit
        // of 3, the third click finishes the activity.
        owner.clickCount++;
        int metaClickLimitCount = SdkInitializer.getInstance().sdkConfig.getMetaClickLimitCount();
        // A limit of 0 or less turns the check off.
        if (metaClickLimitCount > 0 && owner.clickCount >= metaClickLimitCount) {
            Activity topActivity = AdStateHolder.instance.getCurrentActivity();
            // Acts only when AdActivityCheck.isFrom accepts the top activity with this package name. A finishing
            // activity is left alone, so close is not sent twice.
            if (topActivity != null && AdActivityCheck.isFrom(topActivity, "com.facebook.ads")) {
                if (topActivity.isFinishing()) return;
                topActivity.finish();
                owner.reportClick();
            }
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        MetaRewardedAd owner = this.owner;
        AdLog.d("third", "[Meta] [激励] show成功，adId：" + owner.adId);
        owner.reportComplete();
        owner.reportAdEvent();
    }

    @Override
    public final void onRewardServerSuccess() {}

    @Override
    public final void onRewardServerFailed() {}

    @Override
    public final void onRewardedVideoCompleted() {
        MetaRewardedAd owner = this.owner;
        AdLog.d("third", "[Meta] [激励] 获奖，adId：" + owner.adId);
        owner.reportLoadFailure(1);
    }

    @Override
    public final void onRewardedVideoClosed() {
        MetaRewardedAd owner = this.owner;
        AdLog.d("third", "[Meta] [激励] 关闭，adId：" + owner.adId);
        // Also reached after the click limit finishes the activity, through the branch above.
        owner.reportClick();
    }
}
