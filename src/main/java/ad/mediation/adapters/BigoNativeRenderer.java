/*
 * Draws a loaded native ad into a NativeAdView2 template. The constructor used fixes the mode: a
 * Bigo NativeAd gives mode 0 and an AnyThink NativeAd gives mode 1, and renderNativeView branches
 * on it. Mode 0 adds Bigo icon, media and options views to the template, wraps its first child in
 * a Bigo NativeAdView and registers that view. Mode 1 fills text, icon, media and ad-choice views
 * from the AnyThink material and moves the template into an ATNativeAdView placed in its old
 * parent. Both return true only once the SDK registration step has run.
 */
package ad.mediation.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.ArrayList;
import java.util.Arrays;

import sg.bigo.ads.api.AdIconView;
import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdView;

import ads.nativead.NativeAdView2;

import appcontext.AppContextHolder;

import render.BaseAdRenderer;

public final class BigoNativeRenderer extends BaseAdRenderer {
    /**
     * Set only by the constructors, 0 for Bigo and 1 for AnyThink; any value other than 0 takes
     * the AnyThink branch.
     */
    public final int mode;

    public BigoNativeRenderer(NativeAd nativeAd) {
        super(1);
        this.mode = 0;
        this.adObject = nativeAd;
    }

    // Mode 0 renders a Bigo native ad, mode 1 a TopOn native ad
    public final boolean renderNativeView(NativeAdView2 nativeAdView2) {
        int mode = this.mode;
        View view = null;
        switch (mode) {
            case 0:
                if (this.adObject == null) {
                    return false;
                }
                // Mode 0 needs the template's first child, which becomes the content wrapped by
                // the Bigo NativeAdView; an empty template returns false.
                if (nativeAdView2.getChildCount() > 0) {
                    view = nativeAdView2.getChildAt(0);
                }
                if (view == null) {
                    return false;
                }
                try {
                    NativeAd nativeAd = (NativeAd) this.adObject;
                    String title = nativeAd.getTitle();
                    String description = nativeAd.getDescription();
                    String callToAction = nativeAd.getCallToAction();
                    nativeAdView2.setTitle(title);
                    nativeAdView2.setDesc(description);
                    // An empty call-to-action keeps the template's existing button text.
                    if (!TextUtils.isEmpty(callToAction)) {
                        nativeAdView2.setcallToActionViewText(callToAction);
                    }
                    ViewGroup.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
                    // -2 is WRAP_CONTENT and -1 is MATCH_PARENT in these layout parameters.
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
                    NativeAdView nativeAdView = new NativeAdView(nativeAdView2.getContext());
                    nativeAdView.setTag(11);
                    AdIconView adIconView = new AdIconView(nativeAdView2.getContext());
                    adIconView.setLayoutParams(layoutParams3);
                    adIconView.setTag(1);
                    nativeAdView2.getAdIconView().addView(adIconView);
                    MediaView mediaView = new MediaView(nativeAdView2.getContext());
                    RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, -2);
                    // Rule 13 is CENTER_IN_PARENT, which centers the media view inside its
                    // container.
                    layoutParams4.addRule(13);
                    mediaView.setLayoutParams(layoutParams4);
                    mediaView.setTag(5);
                    nativeAdView2.getMediaView().addView(mediaView);
                    AdOptionsView adOptionsView = new AdOptionsView(nativeAdView2.getContext());
                    adOptionsView.setBackgroundColor(Color.argb(255, 234, 234, 234));
                    // Unit 1 is dip, so the options view is 8dp square; at density 2.0 that is 16
                    // px per side.
                    int applyDimension = (int) TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics());
                    RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(applyDimension, applyDimension);
                    // Rules 10 and 11 pin the view to the parent's top and right edges; the
                    // margins are raw pixels, not dp.
                    layoutParams5.addRule(10);
                    layoutParams5.addRule(11);
                    layoutParams5.setMargins(15, 0, 15, 0);
                    adOptionsView.bringToFront();
                    adOptionsView.setTag(8);
                    // Only a ViewGroup child can host the options view; otherwise the view is
                    // still passed to registerViewForInteraction without being attached.
                    if (view instanceof ViewGroup) {
                        ((ViewGroup) view).addView(adOptionsView, layoutParams5);
                    }
                    // A text "Ad" label is added only when the template has no flag view of its
                    // own; its 50x35 size and its margins are raw pixels.
                    if (nativeAdView2.getAdFlagView() == null) {
                        TextView textView = new TextView(nativeAdView2.getContext());
                        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(50, 35);
                        layoutParams6.addRule(10);
                        layoutParams6.setMargins(15, 0, 15, 0);
                        textView.setLayoutParams(layoutParams6);
                        textView.setBackgroundColor(Color.argb(255, 234, 234, 234));
                        // Gravity 17 is CENTER.
                        textView.setGravity(17);
                        textView.setText("Ad");
                        textView.setTextSize(10.0f);
                        textView.setTextColor(Color.argb(255, 45, 174, 201));
                        textView.bringToFront();
                        textView.setTag(8);
                        if (view instanceof ViewGroup) {
                            ((ViewGroup) view).addView(textView);
                        }
                    }
                    View titleView = nativeAdView2.getTitleView();
                    titleView.setTag(2);
                    View descView = nativeAdView2.getDescView();
                    descView.setTag(6);
                    View callToActionView = nativeAdView2.getCallToActionView();
                    callToActionView.setTag(7);
                    // The child has to leave the template before it joins the NativeAdView,
                    // because an Android view can have only one parent; the template then holds
                    // the NativeAdView, which holds the original child.
                    nativeAdView2.removeView(view);
                    nativeAdView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    nativeAdView.addView(view);
                    // After this add, the wrapper is registered with the media, icon and options
                    // views, and the title, description and call-to-action views are passed as
                    // clickables.
                    nativeAdView2.addView(nativeAdView);
                    ((NativeAd) this.adObject).registerViewForInteraction(nativeAdView, mediaView, adIconView, adOptionsView, Arrays.asList(titleView, descView, callToActionView));
                    return true;
                } catch (Throwable throwable) {
                    // Any throw while building, including one from a null title, description or
                    // call-to-action view, is printed and reported as false.
                    throwable.printStackTrace();
                    return false;
                }
            default:
                // Express ads and ads without material are rejected, because this branch builds
                // the layout from material fields.
                if (this.adObject == null || ((com.anythink.nativead.api.NativeAd) this.adObject).isNativeExpress() || ((com.anythink.nativead.api.NativeAd) this.adObject).getAdMaterial() == null) {
                    AdLog.d("third", "[Topon] [原生] 展示失败0");
                    return false;
                }
                try {
                    // The application context from AppContextHolder is preferred for the
                    // container; the template's own context is the fallback when it is null.
                    Context context = AppContextHolder.getInstance().getContext();
                    if (context == null) {
                        context = nativeAdView2.getContext();
                    }
                    ATNativeAdView aTNativeAdView = new ATNativeAdView(context);
                    // The ATNativeAdView is inserted at index 0 of the template's current parent;
                    // without a ViewGroup parent it stays detached.
                    if (nativeAdView2.getParent() instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) nativeAdView2.getParent();
                        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(-2, -2);
                        layoutParams7.addRule(17);
                        viewGroup.addView(aTNativeAdView, 0, layoutParams7);
                    }
                    ATNativePrepareInfo aTNativePrepareInfo = new ATNativePrepareInfo();
                    IATThirdPartyMaterial adMaterial = ((com.anythink.nativead.api.NativeAd) this.adObject).getAdMaterial();
                    ArrayList<View> arrayList = new ArrayList<>();
                    String title2 = adMaterial.getTitle();
                    // Each text field follows one pattern: a non-empty value is set, added as a
                    // clickable view and shown (0 is VISIBLE), while an empty one hides its view
                    // with GONE (8).
                    if (!TextUtils.isEmpty(title2)) {
                        nativeAdView2.setTitle(title2);
                        aTNativePrepareInfo.setTitleView(nativeAdView2.getTitleView());
                        arrayList.add(nativeAdView2.getTitleView());
                        nativeAdView2.getTitleView().setVisibility(0);
                    } else {
                        nativeAdView2.getTitleView().setVisibility(8);
                    }
                    String descriptionText = adMaterial.getDescriptionText();
                    if (!TextUtils.isEmpty(descriptionText)) {
                        nativeAdView2.setDesc(descriptionText);
                        aTNativePrepareInfo.setDescView(nativeAdView2.getDescView());
                        arrayList.add(nativeAdView2.getDescView());
                        nativeAdView2.getDescView().setVisibility(0);
                    } else {
                        nativeAdView2.getDescView().setVisibility(8);
                    }
                    View adIconView2 = adMaterial.getAdIconView();
                    String iconImageUrl = adMaterial.getIconImageUrl();
                    // Old icon content is cleared first, so repeated renders do not stack icons.
                    nativeAdView2.getAdIconView().removeAllViews();
                    ATNativeImageView aTNativeImageView = new ATNativeImageView(nativeAdView2.getContext());
                    // The icon comes first from a ready icon view in the material, then from an
                    // image loaded from the icon URL; with neither, the container is set INVISIBLE
                    // (4), which unlike GONE keeps its space.
                    if (adIconView2 != null) {
                        nativeAdView2.getAdIconView().addView(adIconView2);
                        aTNativePrepareInfo.setIconView(adIconView2);
                        arrayList.add(adIconView2);
                        nativeAdView2.getAdIconView().setVisibility(0);
                    } else if (!TextUtils.isEmpty(iconImageUrl)) {
                        nativeAdView2.getAdIconView().addView(aTNativeImageView);
                        aTNativeImageView.setImage(iconImageUrl);
                        aTNativePrepareInfo.setIconView(aTNativeImageView);
                        arrayList.add(aTNativeImageView);
                        nativeAdView2.getAdIconView().setVisibility(0);
                    } else {
                        nativeAdView2.getAdIconView().setVisibility(4);
                    }
                    String callToActionText = adMaterial.getCallToActionText();
                    if (!TextUtils.isEmpty(callToActionText)) {
                        nativeAdView2.setcallToActionViewText(callToActionText);
                        aTNativePrepareInfo.setCtaView(nativeAdView2.getCallToActionView());
                        arrayList.add(nativeAdView2.getCallToActionView());
                        nativeAdView2.getCallToActionView().setVisibility(0);
                    } else {
                        nativeAdView2.getCallToActionView().setVisibility(8);
                    }
                    FrameLayout frameLayout = new FrameLayout(nativeAdView2.getContext());
                    // The FrameLayout is passed to getAdMediaView, and removeAllViews then empties
                    // it before the returned view is re-added at full width and centered (gravity
                    // 17).
                    View adMediaView = adMaterial.getAdMediaView(frameLayout);
                    FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(-1, -2);
                    frameLayout.removeAllViews();
                    if (adMediaView != null) {
                        // A media view still attached elsewhere is detached first, since adding a
                        // view that already has a parent throws.
                        if (adMediaView.getParent() != null) {
                            ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
                        }
                        layoutParams8.gravity = 17;
                        adMediaView.setLayoutParams(layoutParams8);
                        frameLayout.addView(adMediaView, layoutParams8);
                        // The media view joins the click list but, unlike the main-image fallback,
                        // is not set on the prepare info.
                        arrayList.add(adMediaView);
                        frameLayout.setVisibility(0);
                    } else if (!TextUtils.isEmpty(adMaterial.getMainImageUrl())) {
                        ATNativeImageView aTNativeImageView2 = new ATNativeImageView(context);
                        aTNativeImageView2.setImage(adMaterial.getMainImageUrl());
                        aTNativeImageView2.setLayoutParams(layoutParams8);
                        frameLayout.addView(aTNativeImageView2, layoutParams8);
                        aTNativePrepareInfo.setMainImageView(aTNativeImageView2);
                        arrayList.add(aTNativeImageView2);
                        frameLayout.setVisibility(0);
                    } else {
                        // With neither a media view nor a main image URL the frame is hidden with
                        // GONE, though it is still added to the media container below.
                        frameLayout.removeAllViews();
                        frameLayout.setVisibility(8);
                    }
                    nativeAdView2.getMediaView().addView(frameLayout);
                    ATNativeImageView aTNativeImageView3 = new ATNativeImageView(nativeAdView2.getContext());
                    String adChoiceIconUrl = adMaterial.getAdChoiceIconUrl();
                    Bitmap adLogo = adMaterial.getAdLogo();
                    // An ad-choice URL is both displayed and set as the ad logo view in the
                    // prepare info; a bitmap logo is only displayed.
                    if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                        aTNativeImageView3.setImage(adChoiceIconUrl);
                        aTNativePrepareInfo.setAdLogoView(aTNativeImageView3);
                        aTNativeImageView3.setVisibility(0);
                    } else if (adLogo != null) {
                        aTNativeImageView3.setImageBitmap(adLogo);
                        aTNativeImageView3.setVisibility(0);
                    } else {
                        aTNativeImageView3.setImageBitmap(null);
                        aTNativeImageView3.setVisibility(8);
                    }
                    // The logo view is attached only when the template has an ad-choices
                    // container.
                    if (nativeAdView2.getAdChoicesView() != null) {
                        nativeAdView2.getAdChoicesView().addView(aTNativeImageView3);
                    }
                    aTNativePrepareInfo.setClickViewList(arrayList);
                    // Only with a ViewGroup parent is the template moved into the ATNativeAdView
                    // and handed to renderAdContainer and prepare; a detached template falls
                    // through to false.
                    if (nativeAdView2.getParent() instanceof ViewGroup) {
                        ((ViewGroup) nativeAdView2.getParent()).removeView(nativeAdView2);
                        aTNativeAdView.addView(nativeAdView2);
                        ((com.anythink.nativead.api.NativeAd) this.adObject).renderAdContainer(aTNativeAdView, nativeAdView2);
                        ((com.anythink.nativead.api.NativeAd) this.adObject).prepare(aTNativeAdView, aTNativePrepareInfo);
                        return true;
                    }
                } catch (Throwable throwable) {
                    // A throw is logged here and then also falls through to the final false.
                    AdLog.d("third", "[Topon] [原生] 展示失败1" + throwable.getMessage());
                }
                AdLog.d("third", "[Topon] [原生] 展示失败2");
                return false;
        }
    }

    public BigoNativeRenderer(com.anythink.nativead.api.NativeAd nativeAd) {
        super(1);
        this.mode = 1;
        this.adObject = nativeAd;
    }
}
