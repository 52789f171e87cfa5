// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

/** The views of a self-rendered native ad that the SDK binds: each asset and the clickable ones. */
public class ATNativePrepareInfo {
    private View titleView;
    private View descView;
    private View iconView;
    private View ctaView;
    private View mainImageView;
    private View adLogoView;
    private List<View> clickViewList;

    public void setTitleView(View view) {
        this.titleView = view;
    }

    public void setDescView(View view) {
        this.descView = view;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setCtaView(View view) {
        this.ctaView = view;
    }

    public void setMainImageView(View view) {
        this.mainImageView = view;
    }

    public void setAdLogoView(View view) {
        this.adLogoView = view;
    }

    public void setClickViewList(List<View> views) {
        this.clickViewList = views;
    }
}
