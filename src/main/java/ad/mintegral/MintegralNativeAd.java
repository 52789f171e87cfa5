/*
 * Loads and renders one Mintegral native ad into a NativeAdView2. reportEvent and reportError
 * choose the unit id and run an AdTaskRunnable on the main thread, either inline or posted through
 * MainHandler. Results arrive on MtgNativeListener, which stores the campaign list in campaigns.
 * renderNative fills the title, description, call to action, media, icon and an AdChoice badge
 * from the first campaign, then registers the view with whichever handler is present. load
 * releases both handlers.
 */
package ad.mintegral;

import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.AdTaskRunnable;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.widget.MBAdChoice;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;
import lorveno.MainHandler;
import appcontext.AppContextHolder;
import debug.DebugUtils;
import ad.bid.BidResult;
import ads.nativead.NativeAdView2;

import java.util.List;
import java.util.Map;

/**
 * Mintegral native ad. Loading runs in an AdTaskRunnable task on the main thread. renderNative needs both
 * handlers and campaigns to be set.
 */
public final class MintegralNativeAd extends NativeAdapter {
    /**
     * Holds the plain or the bid native handler, depending on which NativeHandlerHolder
     * constructor was used; renderNative returns false while this is null.
     */
    public NativeHandlerHolder handlers;
    /**
     * Campaigns from the last onAdLoaded; only the first one is rendered.
     */
    public List<Campaign> campaigns;
    public String adId = "";

    public MintegralNativeAd(NativeAdEventListener nativeAdEventListener) {
        super(nativeAdEventListener);
    }

    @Override
    public void load() {
        // Each handler is released through its own method and its slot is nulled before the holder
        // is dropped, so a NativeImageCallback still holding the holder finds null slots and skips
        // registerView.
        if (this.handlers != null) {
            MBNativeHandler mBNativeHandler = this.handlers.nativeHandler;
            if (mBNativeHandler != null) {
                mBNativeHandler.release();
                this.handlers.nativeHandler = null;
            }
            MBBidNativeHandler mBBidNativeHandler = this.handlers.bidNativeHandler;
            if (mBBidNativeHandler != null) {
                mBBidNativeHandler.bidRelease();
                this.handlers.bidNativeHandler = null;
            }
            this.handlers = null;
        }
    }

    @Override
    public void reportEvent(String s, Map map) {
        if (DebugUtils.isDebugPriority(this.priority)) {
            this.adId = "462377";
        } else {
            this.adId = s;
        }
        AdLog.d("third", "[Mtg] [" + "原生"  + "] 开始加载，adId：" + this.adId);
        // The task receives this ad and the app context; reportError builds its task with type 6
        // and the BidResult instead.
        AdTaskRunnable runnable = new AdTaskRunnable(7, this, AppContextHolder.getInstance().getContext());
        // Run directly on the main thread, otherwise post to it
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            MainHandler.mainHandler.post(runnable);
        }
    }

    @Override
    public void reportError(String s, BidResult bidResult) {
        if (DebugUtils.isDebugPriority(this.priority)) {
            this.adId = "1542107";
        } else {
            this.adId = s;
        }
        AdLog.d("third", "[Mtg] [" + "原生"  + "] 开始加载，adId：" + this.adId);
        AdTaskRunnable runnable = new AdTaskRunnable(6, this, bidResult);
        // Same thread check as reportEvent; when already on the main thread the task finishes
        // before this method returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            MainHandler.mainHandler.post(runnable);
        }
    }

    @Override
    public boolean renderNative(NativeAdView2 nativeAdView2) {
        NativeHandlerHolder nativeHandlerHolder;
        ViewGroup adIconView;
        AdLog.d("third", "[Mtg] [" + "原生"  + "] 开始调用show，adId：" + this.adId);
        // Needs a view with a context and a handler holder. campaigns is not checked here, so a
        // null or empty list throws at get(0), and the catch below turns that into false.
        if (nativeAdView2.getContext() == null || (nativeHandlerHolder = this.handlers) == null) {
            return false;
        }
        AdLog.d("third", "[Mtg] [" + "原生"  + "] 开始show，adId：" + this.adId);
        List<Campaign> cl = this.campaigns;
        try {
            Campaign campaign = cl.get(0);
            nativeAdView2.setTitle(campaign.getAppName());
            nativeAdView2.setDesc(campaign.getAppDesc());
            // An empty call-to-action text leaves the view's existing text in place.
            if (!TextUtils.isEmpty(campaign.getAdCall())) {
                nativeAdView2.setcallToActionViewText(campaign.getAdCall());
            }

            ViewGroup mediaView = nativeAdView2.getMediaView();
            // The two -1 values are MATCH_PARENT, so the media child fills the media container.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.addRule(17);
            // Without an image URL, the SDK's MBMediaView renders the campaign. With one, Glide
            // loads it into a plain ImageView, and NativeImageCallback registers that ImageView
            // with the handler once the image arrives.
            if (TextUtils.isEmpty(campaign.getImageUrl())) {
                MBMediaView mBMediaView = new MBMediaView(nativeAdView2.getContext());
                mediaView.addView(mBMediaView, layoutParams);
                mBMediaView.setNativeAd(campaign);
            } else {
                ImageView imageView = new ImageView(nativeAdView2.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mediaView.addView(imageView, layoutParams);
                Glide.with(imageView).load(campaign.getImageUrl()).listener(new NativeImageCallback(nativeHandlerHolder, imageView, campaign)).into(imageView);
            }

            adIconView = nativeAdView2.getAdIconView();
            // The icon is replaced only when the view has an icon container and the campaign has
            // an icon URL; otherwise the container is left untouched.
            if (adIconView != null && !TextUtils.isEmpty(campaign.getIconUrl())) {
                adIconView.removeAllViews();
                ImageView imageView2 = new ImageView(nativeAdView2.getContext());
                imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                adIconView.addView(imageView2, new RelativeLayout.LayoutParams(-1, -1));
                Glide.with(imageView2).load(campaign.getIconUrl()).into(imageView2);
            }
            MBAdChoice mBAdChoice = new MBAdChoice(nativeAdView2.getContext());
            // The badge takes its width and height from the campaign; rule 10 is ALIGN_PARENT_TOP,
            // with 15-pixel side margins.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(campaign.getAdchoiceSizeWidth(), campaign.getAdchoiceSizeHeight());
            layoutParams2.addRule(10);
            layoutParams2.setMargins(15, 0, 15, 0);
            nativeAdView2.addView(mBAdChoice, layoutParams2);
            mBAdChoice.setCampaign(campaign);
            // Both slots are tried, but a holder built by one constructor fills only one of them;
            // the result is true either way.
            MBNativeHandler mBNativeHandler = nativeHandlerHolder.nativeHandler;
            if (mBNativeHandler != null) {
                mBNativeHandler.registerView(nativeAdView2, campaign);
            }
            MBBidNativeHandler mBBidNativeHandler = nativeHandlerHolder.bidNativeHandler;
            if (mBBidNativeHandler != null) {
                mBBidNativeHandler.registerView(nativeAdView2, campaign);
                return true;
            }
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }
}
