// Stand-in for Meta Audience Network (com.facebook.ads), which no registry serves: not the real SDK.
// Ads are not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.util.AttributeSet;

public class MediaViewConstructorParams {
    private final Context context;
    private final AttributeSet attributeSet;
    private final int defStyleAttr;

    public MediaViewConstructorParams(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.context = context;
        this.attributeSet = attributeSet;
        this.defStyleAttr = defStyleAttr;
    }

    public Context getContext() {
        return context;
    }
}
