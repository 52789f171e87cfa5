package ads.admob;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.log.ThrowableLogHelper;

import app.ads.bridge.AdEventRelay;
import app.event.DimenUtils;
import appcontext.AppContextHolder;

import java.util.Map;

/**
 * Starts one AdMob native load for an AdmobNativeAd, with the floor and server prices from its
 * extras, and takes the result: the loaded ad is stored in the holder and reported loaded, a
 * failure reported with -1001; impressions count as shown and clicks as clicks.
 */
public final class NativeLoadTask extends AdListener implements Runnable, NativeAd.OnNativeAdLoadedListener {
    public final AdmobNativeAd adHolder;
    public final Map extras;
    public double floorCpm = -1;
    public double serverCpm = -1;

    public NativeLoadTask(AdmobNativeAd adHolder, Map extras) {
        this.adHolder = adHolder;
        this.extras = extras;
    }

    @Override
    public void run() {
        try {
            AdLog.d("third", "[Admob] [原生] 开始加载，adId：" + adHolder.adId);
            Context context = AppContextHolder.getInstance().getContext();
            String floor = "";
            try {
                if (extras != null) {
                    floor = (String) extras.get("arg_cpm_for_floor");
                    floorCpm = !TextUtils.isEmpty(floor) ? Double.parseDouble(floor) / 100 : -1;
                    serverCpm = (double) extras.get("arg_cpm_for_server");
                }
            } catch (Exception exception) {
            }
            new AdLoader.Builder(context, adHolder.adId).forNativeAd(this).withAdListener(this).build()
                    .loadAd(AdmobUtils.newRequestBuilder(floor).build());
        } catch (Exception e) {
            AdLog.d("third", "[Admob] [原生] 加载失败，adId：" + adHolder.adId + " code：-2006 message：" + ThrowableLogHelper.exception(e));
            adHolder.reportShowFailure(-2006, 0, "load native exception, platformId = 4error : " + ThrowableLogHelper.exception(e));
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdLog.d("third", "[Admob] [原生] 加载成功，adId：" + adHolder.adId);
        adHolder.nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new PaidEventListener(this, floorCpm, 3));
        if (floorCpm > 0) {
            AdEventRelay.getInstance().recordRequestSuccess(floorCpm, adHolder.adId);
            adHolder.price = DimenUtils.normalize(floorCpm);
        }
        AdapterResponseInfo info = nativeAd.getResponseInfo() == null ? null
                : nativeAd.getResponseInfo().getLoadedAdapterResponseInfo();
        if (info != null) {
            adHolder.adSourceId = info.getAdSourceId();
            adHolder.adSourceInstanceId = info.getAdSourceInstanceId();
        }
        adHolder.reportClose();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (floorCpm > 0) {
            AdEventRelay.getInstance().recordRequestFailed(floorCpm, adHolder.adId);
        }
        AdLog.d("third", "[Admob] [原生] 加载失败，adId：" + adHolder.adId + " code：" + loadAdError.getCode() + " message：" + loadAdError.toString());
        adHolder.reportShowFailure(-1001, loadAdError.getCode(), loadAdError.toString());
    }

    @Override
    public void onAdImpression() {
        adHolder.reportComplete();
        adHolder.reportAdEvent();
    }

    @Override
    public void onAdClicked() {
        int platformId = AdmobUtils.getPlatformId(adHolder.adSourceId);
        if (platformId > -1) {
            adHolder.reportRewardStatus(platformId);
        } else {
            adHolder.reportImpression();
        }
    }
}
