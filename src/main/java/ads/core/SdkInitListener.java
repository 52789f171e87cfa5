/*
 * When the ad-ID lookup finishes, starts AdInitReporter with the application context given at
 * construction, the owner's debug flag and a false option.
 */
package ads.core;

import android.content.Context;

import com.jalvator.ads.optUtils.AdIdUtil;

public final class SdkInitListener implements AdIdUtil.InitListener {
    public final Context appContext;
    public final SdkInitializer owner;

    @Override // com.jalvator.ads.optUtils.AdIdUtil.InitListener
    public final void onInitEnd() {
        SdkInitializer sdkInitializer = this.owner;
        AdInitReporter.getInstance().init(this.appContext, sdkInitializer.sdkConfig.isDebug(), false);
    }

    public SdkInitListener(SdkInitializer sdkInitializer, Context context) {
        this.owner = sdkInitializer;
        this.appContext = context;
    }
}
