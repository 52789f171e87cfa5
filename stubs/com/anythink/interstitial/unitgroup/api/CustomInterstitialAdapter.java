// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.interstitial.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public abstract void show(android.app.Activity activity);
}
