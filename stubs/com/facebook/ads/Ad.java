// Stand-in for Meta Audience Network (com.facebook.ads), which no registry serves: not the real SDK.
// Ads are not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
