/*
 * Adapts Meta native ads. Both load entry points create a NativeAd for the given id and load it
 * with a FacebookNativeAdListener bound to this adapter; one adds a bid payload and one does not.
 * renderNative then fills the host NativeAdView2 with the ad's text and adds Meta MediaViews for
 * media and icon. It registers the clickable views, wraps the existing layout in a NativeAdLayout
 * that carries the AdOptionsView, and tags the components. load destroys and drops the current
 * NativeAd, so a render after it returns false.
 */
package ads.meta;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;
import com.jalvator.ads.optActualAd.impl.NativeAdapter;
import ads.nativead.NativeAdView2;
import ad.bid.BidResult;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.Map;

/**
 * Meta 原生广告适配器
 */
public final class MetaNativeAd extends NativeAdapter {
    public String adId           = "";
    public NativeAd nativeAd;

    public MetaNativeAd(NativeAdEventListener adEvent) {
        super(adEvent);
    }

    @Override
    public final void reportEvent(String adId, Map reportMap) {
        // Starts a load with no bid payload.
        this.adId = adId;
        AdLog.d("third", "[Meta] [原生] " + "开始加载，adId：" + this.adId);
        Context context = AppContextHolder.getInstance().getContext();
        // Overwrites the field; a previous ad is destroyed only by load.
        nativeAd = new NativeAd(context, adId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(this)).build_2());
    }

    @Override
    public final void reportError(String adId, BidResult bidResult) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [原生] " + "开始加载，adId：" + this.adId);
        Context context = AppContextHolder.getInstance().getContext();
        nativeAd = new NativeAd(context, adId);
        // The bid payload from bidResult is attached to the load config; a null bidResult throws
        // here.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withBid_2(bidResult.payload).withAdListener(new FacebookNativeAdListener(this)).build_2());
    }

    @Override
    public final boolean renderNative(NativeAdView2 adView2) {
        AdLog.d("third", "[Meta] [原生] " + "开始调用show，adId：" + this.adId);
        Context context = adView2.getContext();

        // Returns false without touching the view when there is no context or no ad object, for
        // example after load has destroyed it.
        if (context == null || nativeAd == null) {
            return false;
        }

        AdLog.d("third", "[Meta] [原生] " + "开始show，直接回调show成功，adId：" + this.adId);

        if (nativeAd != null) {
            if (adView2.getTitleView() != null) {
                adView2.setTitle(nativeAd.getAdvertiserName());
            }
            if (adView2.getDescView() != null) {
                adView2.setDesc(nativeAd.getAdBodyText());
            }
            // Call-to-action text is set only when it is non-empty; otherwise the view keeps its
            // own text.
            if (adView2.getCallToActionView() != null && !TextUtils.isEmpty(nativeAd.getAdCallToAction())) {
                adView2.setcallToActionViewText(nativeAd.getAdCallToAction());
            }

            com.facebook.ads.MediaView mediaView = null;
            if (adView2.getMediaView() != null) {
                // Clearing old children keeps a re-render from stacking MediaViews.
                adView2.getMediaView().removeAllViews();// 清空容器中已有的视图
                mediaView = new com.facebook.ads.MediaView(adView2.getContext());
                adView2.getMediaView().addView(mediaView);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mediaView.setLayoutParams(layoutParams);
            }

            com.facebook.ads.MediaView iconView = null;
            if (adView2.getAdIconView() != null) {
                adView2.getAdIconView().removeAllViews();// 清空容器中已有的视图
                iconView = new com.facebook.ads.MediaView(adView2.getContext());
                adView2.getAdIconView().addView(iconView);
                // addView gave the icon default layout params, which are widened here to fill the
                // container.
                iconView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                iconView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // Entries are null when the view lacks an icon, media, title, description or button
            // container, and the list goes to Meta as it is.
            ArrayList<View> allView2ClickList = new ArrayList<>();// 可点击区域
            allView2ClickList.add(iconView);
            allView2ClickList.add(mediaView);
            allView2ClickList.add(adView2.getTitleView());
            allView2ClickList.add(adView2.getDescView());
            allView2ClickList.add(adView2.getCallToActionView());

            nativeAd.registerViewForInteraction(adView2, mediaView, iconView, allView2ClickList);

            // 添加 adchoice
            if (adView2.getChildCount() > 0) {
                Context context2 = AppContextHolder.getInstance().getContext();
                if (context2 == null) {
                    context2 = adView2.getContext();
                }
                NativeAdLayout nativeAdLayout = new NativeAdLayout(context2);
                // 将真实广告布局移入 NativeAdLayout
                View childAt = adView2.getChildAt(0);
                adView2.removeView(childAt);
                nativeAdLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                nativeAdLayout.addView(childAt);
                AdOptionsView adOptionsView = new AdOptionsView(adView2.getContext(), nativeAd, nativeAdLayout);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.END;
                // Gravity END with 15 px side margins puts the choices icon at the trailing edge.
                layoutParams.setMargins(15, 0, 15, 0);
                nativeAdLayout.addView(adOptionsView, layoutParams);
                adView2.addView(nativeAdLayout);
            }

            // 标记原生组件
            if (iconView != null) {
                NativeAdBase.NativeComponentTag.tagView(iconView, NativeAdBase.NativeComponentTag.AD_ICON);
            }
            if (adView2.getTitleView() != null) {
                NativeAdBase.NativeComponentTag.tagView(adView2.getTitleView(), NativeAdBase.NativeComponentTag.AD_TITLE);
            }
            if (adView2.getDescView() != null) {
                NativeAdBase.NativeComponentTag.tagView(adView2.getDescView(), NativeAdBase.NativeComponentTag.AD_BODY);
            }
            if (adView2.getCallToActionView() != null) {
                NativeAdBase.NativeComponentTag.tagView(adView2.getCallToActionView(), NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
            }

            return true;
        }
        return false;
    }

    @Override
    public final void load() {
        if (null != nativeAd) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
