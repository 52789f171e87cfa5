/*
 * Loads a Pangle native ad and binds its title, description, button text, media, icon and ad logo
 * into a NativeAdView2. reportEvent loads through PangleNativeBidLoadListener and reportError
 * loads from a bid payload through PangleNativeLoadListener; both listeners store their result in
 * nativeAd. renderNative wraps that ad in a PangleNativeInteractionHolder, fills the view and
 * registers it with the SDK. It returns false when a piece is missing or an error is thrown.
 */
package ads.pangle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.nativeadrender.AdChoicesView;
import ads.nativead.NativeAdView2;
import app.dispatch.MessagePayload;
import ad.bid.BidResult;

import java.util.ArrayList;
import java.util.Map;

public final class PangleNativeAd2 extends com.jalvator.ads.optActualAd.impl.NativeAdapter
{
    /**
     * Set by both load listeners, including to null on no fill. A null value makes renderNative
     * return false.
     */
    public PAGNativeAd nativeAd;
    public String adId;

    public PangleNativeAd2(final com.jalvator.ads.optActualAd.impl.NativeAdEventListener nativeAdEventListener) {
        super(nativeAdEventListener);
        this.adId = "";
    }

    @Override
    public final void reportEvent(final String adId, final Map map) {
        // Kept for the log lines in renderNative and passed on to the interaction holder.
        this.adId = adId;
        OptAdInfoInner adDataFromMap;
        try {
            // A null map, a missing key or a value of another type all lead to null ad data, and
            // the load still starts.
            adDataFromMap = (OptAdInfoInner)map.get("arg_ad_data_info");
        }
        catch (Exception ex) {
            adDataFromMap = null;
        }
        AdLog.d("third", "[Pangle] [原生] 开始加载，adId：" + adId);
        PAGNativeAd.loadAd(adId, new PAGNativeRequest(), new PangleNativeBidLoadListener(this, adId, adDataFromMap));
    }

    @Override
    public final void reportError(final String adId, final BidResult bidResult) {
        AdLog.d("third", "[Pangle] [原生] 开始加载，adId：" + adId);
        final PAGNativeRequest pagNativeRequest = new PAGNativeRequest();
        // The bid payload is passed as the request's ad string, so this load is tied to an earlier
        // bid.
        pagNativeRequest.setAdString(bidResult.payload);
        PAGNativeAd.loadAd(adId, pagNativeRequest, new PangleNativeLoadListener(this, adId));
    }

    @Override
    public final void load() {
        // Only clears the held ad; it starts no request.
        this.nativeAd = null;
    }

    @Override
    public final boolean renderNative(NativeAdView2 nativeAdView2) {
        AdLog.d("third", "[Pangle] [原生] 开始调用show，adId：" + this.adId);
        final Context context = nativeAdView2.getContext();
        // The guards run in order, no context first and then no loaded ad, and each returns false
        // before any view is changed.
        if (context == null) {
            return false;
        }
        if (this.nativeAd == null) {
            return false;
        }
        AdLog.d("third", "[Pangle] [原生] 开始show，adId：" + this.adId);
        // The holder carries the ad, this adapter and adId to the interaction callback that is
        // built at the end of this method.
        final PangleNativeInteractionHolder pangleNativeInteractionHolder = new PangleNativeInteractionHolder(this.nativeAd, this, this.adId);
        // Read back from the holder's value field; if the holder holds null, rendering stops here
        // with false.
        final PAGNativeAd nativeAd = (PAGNativeAd)pangleNativeInteractionHolder.value;
        if (nativeAd == null) {
            return false;
        }
        try {
            // Set before any view work, so it stays true even if the binding below throws and the
            // method returns false.
            pangleNativeInteractionHolder.showStarted = true;
            final PAGNativeAdData nativeAdData = nativeAd.getNativeAdData();
            final String title = nativeAdData.getTitle();
            final String description = nativeAdData.getDescription();
            final String buttonText = nativeAdData.getButtonText();
            nativeAdView2.setTitle(title);
            nativeAdView2.setDesc(description);
            nativeAdView2.setcallToActionViewText(buttonText);
            final ViewGroup mediaView = nativeAdView2.getMediaView();
            if (mediaView != null) {
                // Old children are cleared first so that a repeated render does not stack media
                // views. The SDK's media view is then sized to wrap content (-2). If that view has
                // no layout params, the exception ends in the catch and the method returns false.
                mediaView.removeAllViews();
                final View mediaView2 = nativeAdData.getMediaView();
                final ViewGroup.LayoutParams layoutParams = mediaView2.getLayoutParams();
                layoutParams.width = -2;
                layoutParams.height = -2;
                mediaView.addView(mediaView2);
            }
            final PAGImageItem icon = nativeAdData.getIcon();
            if (icon != null && nativeAdView2.getAdIconView() != null) {
                final ViewGroup adIconView = nativeAdView2.getAdIconView();
                adIconView.removeAllViews();
                // The ImageView is added before its layout params are read, because an unattached
                // view has none. After adding, -1 (MATCH_PARENT) makes it fill the icon slot.
                final ImageView imageView = new ImageView(nativeAdView2.getContext());
                adIconView.addView(imageView);
                imageView.getLayoutParams().width = -1;
                imageView.getLayoutParams().height = -1;
                // Glide loads the icon URL in the background, so the icon may appear after this
                // method has returned true.
                Glide.with(imageView).asDrawable().load(icon.getImageUrl()).into(imageView);
            }
            // Collects whichever of the five slots exist and skips any that are missing. This list
            // is passed as the second argument of registerViewForInteraction.
            final ArrayList<View> list = new ArrayList<View>();
            if (nativeAdView2.getCallToActionView() != null) {
                list.add(nativeAdView2.getCallToActionView());
            }
            if (nativeAdView2.getAdIconView() != null) {
                list.add(nativeAdView2.getAdIconView());
            }
            if (nativeAdView2.getMediaView() != null) {
                list.add(nativeAdView2.getMediaView());
            }
            if (nativeAdView2.getTitleView() != null) {
                list.add(nativeAdView2.getTitleView());
            }
            if (nativeAdView2.getDescView() != null) {
                list.add(nativeAdView2.getDescView());
            }
            // Always starts with the whole ad view and adds the call-to-action view when it
            // exists. It is passed as the third argument.
            final ArrayList<View> list2 = new ArrayList<View>();
            list2.add(nativeAdView2);
            if (nativeAdView2.getCallToActionView() != null) {
                list2.add(nativeAdView2.getCallToActionView());
            }
            AdChoicesView adChoicesView = nativeAdView2.getAdChoicesView();
            final View adLogoView = nativeAdData.getAdLogoView();
            // When the SDK supplies a logo, it goes into the existing AdChoicesView after that
            // view is cleared. If there is no AdChoicesView, a new one is created, pinned to the
            // parent's right edge (rule 11, ALIGN_PARENT_RIGHT) with 15 px side margins.
            if (adLogoView != null) {
                if (adChoicesView == null) {
                    adChoicesView = new AdChoicesView(nativeAdView2.getContext());
                    final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams2.addRule(11);
                    layoutParams2.setMargins(15, 0, 15, 0);
                    nativeAdView2.addView(adChoicesView, layoutParams2);
                }
                else {
                    adChoicesView.removeAllViews();
                }
                adChoicesView.setVisibility(0);
                adChoicesView.addView(adLogoView);
                // Raised above its siblings so that the media or other views added earlier cannot
                // cover the logo.
                adChoicesView.bringToFront();
            }
            else if (adChoicesView != null) {
                // With no logo, any existing AdChoicesView is set to GONE (8), so a logo from an
                // earlier render is not left on screen.
                adChoicesView.setVisibility(8);
            }
            // Registration comes last, after every view is in place. The callback is built from
            // the holder and the value 19.
            nativeAd.registerViewForInteraction(nativeAdView2, list, list2, null, new MessagePayload(pangleNativeInteractionHolder, 19));
            return true;
        }
        catch (Throwable t) {
            // Any Throwable from binding or registration is printed, and the method returns false.
            t.printStackTrace();
        }
        return false;
    }
}
