// Stand-in for Meta Audience Network (com.facebook.ads), which no registry serves: not the real SDK.
// Ads are not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.api.MediaViewConstructorParams;

/** Makes the loader of the SDK's implementation; the stand-in's media view API shows nothing. */
public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return new DynamicLoader() {
            @Override
            public MediaViewApi createMediaViewApi() {
                return new MediaViewApi() {
                    @Override
                    public void initialize(MediaViewConstructorParams params, MediaView mediaView) {
                    }
                };
            }
        };
    }
}
