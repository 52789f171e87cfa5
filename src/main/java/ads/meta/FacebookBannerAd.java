/*
 * Adapts Meta banners to BannerAdapter in two forms: a plain AdView, or a NativeBannerAd drawn
 * into an inflated layout. loadAd stores adId, picks the form from the extra map, creates the ad
 * with the shared app Context, attaches BannerAdListener or NativeBannerAdListener and starts
 * loading. reportLoaded calls it with a bid payload and reportEvent calls it without one. show
 * then places whichever ad object exists into a container, checking bannerView first, and load()
 * destroys both objects and clears the fields.
 */
package ads.meta;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.jalvator.ads.adapter.facebook.R;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;

import appcontext.AppContextHolder;
import ad.bid.BidResult;

import java.util.Map;
import java.util.Objects;

public final class FacebookBannerAd extends BannerAdapter {
    /**
     * Set at the start of loadAd and read for log lines here and in BannerAdListener.
     */
    public String adId = "";
    /**
     * Assigned as soon as loadAd creates the view, before any load callback, and nulled by load().
     */
    public AdView bannerView;
    /**
     * Same lifecycle as bannerView for the native form; show inflates a fresh layout for it each
     * time it is called.
     */
    public NativeBannerAd nativeBannerAd;

    public FacebookBannerAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    // Releases the loaded banner and native banner ads.
    @Override
    public final void load() {
        AdView bannerView2 = this.bannerView;
        if (bannerView2 != null) {
            bannerView2.destroy();
            this.bannerView = null;
        }
        NativeAdBase nativeAd = this.nativeBannerAd;
        if (nativeAd != null) {
            // Detaches the views registered by show before the native ad is destroyed.
            nativeAd.unregisterView();
            nativeAd.destroy();
            this.nativeBannerAd = null;
        }
    }

    @Override
    public final void reportLoaded(String adId, int adSize, BidResult bidResult, Map bundle) {
        // bidResult is dereferenced for its payload, so a null bidResult throws here rather than
        // loading without a bid.
        loadAd(adId, adSize, bidResult.payload, bundle);
    }

    @Override
    public final boolean show(ViewGroup adContainer) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Meta] [Banner] 开始调用show，adId："), this.adId, "third");
        if (this.bannerView != null) {
            AdLog.d("third", "[Meta] [Banner] 开始show，adId：" + this.adId);
            // Clearing first leaves the ad as the container's only child.
            adContainer.removeAllViews();
            adContainer.addView(this.bannerView);
            return true;
        }
        NativeBannerAd nativeAd = this.nativeBannerAd;
        if (nativeAd != null) {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Meta] [NativeBanner] 开始show，adId："), this.adId, "third");
            // Dropping the previous registration lets a repeated show register the newly inflated
            // layout instead.
            nativeAd.unregisterView();
            Context currentActivity = AppContextHolder.getInstance().getContext();
            // Inflated with no parent, so the root's layout params are not applied until addView
            // below.
            NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(currentActivity).inflate(R.layout.view_native_banner, null);
            RelativeLayout llAdChoices = (RelativeLayout) nativeAdLayout.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(currentActivity, nativeAd, nativeAdLayout);
            llAdChoices.removeAllViews();
            llAdChoices.addView(adOptionsView, 0);
            TextView txTitle = (TextView) nativeAdLayout.findViewById(R.id.native_ad_title);
            TextView txSocial = (TextView) nativeAdLayout.findViewById(R.id.native_ad_social_context);
            TextView txSponsored = (TextView) nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
            MediaView mediaView = (MediaView) nativeAdLayout.findViewById(R.id.native_icon_view);
            Button btnCTA = (Button) nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
            btnCTA.setText(nativeAd.getAdCallToAction());
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so for an ad without a call to action the
            // button is hidden but keeps its space.
            btnCTA.setVisibility(nativeAd.hasCallToAction() ? 0 : 4);
            txTitle.setText(nativeAd.getAdvertiserName());
            txSocial.setText(nativeAd.getAdSocialContext());
            txSponsored.setText(nativeAd.getSponsoredTranslation());
            nativeAd.registerViewForInteraction(nativeAdLayout, mediaView);
            adContainer.removeAllViews();
            adContainer.addView(nativeAdLayout);
            return true;
        }
        return false;
    }

    // Loads a native banner when the style argument asks for it, otherwise a regular banner view.
    public final void loadAd(String adId, int adSize, String bid, Map extra) {
        this.adId = adId;
        Context currentActivity = AppContextHolder.getInstance().getContext();
        // Objects.equals against the boxed Integer 110101 matches only an Integer value; a String
        // "110101", a Long or a missing key falls through to the plain banner, and a null map
        // throws.
        boolean areEqual = Objects.equals(extra.get("arg_ad_banner_style"), 110101);
        if (areEqual) {
            AdLog.d("third", "[Meta] [NativeBanner] 开始加载，adId：" + adId);
            nativeBannerAd = new NativeBannerAd(currentActivity, adId);
            NativeBannerAdListener params = new NativeBannerAdListener(this, adId);
            NativeBannerAd nbad = nativeBannerAd;
            NativeAdBase.NativeAdLoadConfigBuilder callbacks = nbad.buildLoadAdConfig();
            // A null bid skips withBid, which is the path reportEvent always takes.
            if (bid != null) {
                callbacks = callbacks.withBid(bid);
            }
            NativeAdBase.NativeAdLoadConfigBuilder configBuilder = callbacks.withAdListener(params);
            nativeBannerAd.loadAd(configBuilder.build());
            return;
        }
        AdLog.d("third", "[Meta] [Banner] 开始加载，adId：" + adId);
        AdSize adsize = AdSize.BANNER_HEIGHT_50;
        // Example: adSize 1002 gives RECTANGLE_HEIGHT_250, and any other value, such as 0, keeps
        // BANNER_HEIGHT_50. The native branch above never reads adSize.
        if (adSize == 1002) {
            adsize = AdSize.RECTANGLE_HEIGHT_250;
        }
        AdView adView = new AdView(currentActivity, adId, adsize);
        bannerView = adView;
        AdView.AdViewLoadConfigBuilder configBuilder = adView.buildLoadAdConfig();
        if (bid != null) {
            configBuilder = configBuilder.withBid(bid);
        }
        AdView.AdViewLoadConfigBuilder callbacks = configBuilder.withAdListener(new BannerAdListener(this));
        adView.loadAd(callbacks.build());
    }

    @Override
    public final void reportEvent(int eventType, String adId, Map extras) {
        // eventType is used as the size code, so eventType 1002 loads the 250-high rectangle; no
        // bid is attached.
        loadAd(adId, eventType, null, extras);
    }
}
