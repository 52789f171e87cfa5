package ads.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;

import ad.bid.BidResult;
import ads.nativead.NativeAdView2;

import java.util.Map;

/**
 * AdMob native adapter. reportEvent posts a NativeLoadTask, which stores the loaded ad here;
 * renderNative binds its headline, body, call to action, icon and media into a NativeAdView2.
 */
public final class AdmobNativeAd extends NativeAdapter {
    public NativeAd nativeAd;
    public String adId = "";
    public String adSourceId = "";
    public String adSourceInstanceId = "";
    public double price = -1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdmobNativeAd(NativeAdEventListener listener) {
        super(listener);
    }

    @Override
    public void load() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void reportEvent(String adId, Map extras) {
        this.adId = adId;
        mainHandler.post(new NativeLoadTask(this, extras));
    }

    @Override
    public void reportError(String adId, BidResult bidResult) {
    }

    @Override
    public boolean renderNative(NativeAdView2 view) {
        AdLog.d("third", "[Admob] [原生] 开始调用show，adId：" + adId);
        NativeAd ad = this.nativeAd;
        Context context = view.getContext();
        // Without a loaded ad, or without a parent to hang the ad view on, nothing is shown.
        if (ad == null || context == null || !(view.getParent() instanceof ViewGroup)) {
            return false;
        }
        NativeAdView adView = new NativeAdView(context);
        view.setTitle(ad.getHeadline());
        adView.setHeadlineView(view.getTitleView());
        view.setDesc(ad.getBody());
        adView.setBodyView(view.getDescView());
        view.setcallToActionViewText(ad.getCallToAction());
        adView.setCallToActionView(view.getCallToActionView());
        if (ad.getIcon() != null && view.getAdIconView() != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(ad.getIcon().getDrawable());
            view.getAdIconView().removeAllViews();
            view.getAdIconView().addView(icon);
            adView.setIconView(icon);
        }
        if (view.getMediaView() != null) {
            MediaView media = new MediaView(context);
            view.getMediaView().removeAllViews();
            view.getMediaView().addView(media);
            adView.setMediaView(media);
        }
        // The AdMob view takes the layout's place in its parent and holds the layout, so the
        // asset views sit inside the view the ad is registered with.
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        adView.addView(view);
        parent.addView(adView, index);
        adView.setNativeAd(ad);
        AdLog.d("third", "[Admob] [原生] 开始show，adId：" + adId);
        return true;
    }
}
