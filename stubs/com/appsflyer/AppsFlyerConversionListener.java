// Stand-in for the AppsFlyer SDK, which no registry here serves: not the real SDK. No attribution
// server is reached: every install is organic, and events are kept on this device only.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
