package com.anythink.core.common.host;

import com.anythink.core.api.ATSDK;

public final class UrlConstants {
    public static final String empty = "";
    protected static final String apiHost = "api.adhost.example";
    private static final String tkHost = "tk.adhost.example";
    private static final String daHost = "da.adhost.example";
    private static final String adxHost = "adx.adhost.example";
    private static final String ssApiHost = "ssapi.adhost.example";
    /**
     * Every part here is a constant, so this concatenation and the similar ones are compile-time
     * constants that are inlined where used.
     */
    public static final String appUrl = (("https://" + apiHost) + "/v2/open/app");
    public static final String placementUrl = (("https://" + apiHost) + "/v2/open/placement");
    public static final String realtimeWaterfallUrl = (("https://" + ssApiHost) + "/sdk/realtime_waterfall");
    public static final String plWaterfallUrl = (("https://" + apiHost) + "/v2/open/pl_wf");
    public static final String daUrl = (("https://" + daHost) + "/v1/open/da");
    public static final String tkUrl = (("https://" + tkHost) + "/v1/open/tk");
    public static final String adxBidUrl = (("https://" + adxHost) + "/bid");
    public static final String adxRequestUrl = (("https://" + adxHost) + "/request");
    public static final String adxTkUrl = "https://adxtk.adhost.example/v1";
    public static final String adxOpenApiUrl = (("https://" + adxHost) + "/openapi/req");
    public static final String rrdUrl = (("https://" + tkHost) + "/ss/rrd");
    public static final String privacyPolicyUrl = "https://img.adhost.example/gdpr/PrivacyPolicySetting.html";
    public static final String tpnIndexUrl = "https://cdn.adhost.example/hostsetting/tpn/index.html";
    public static final String areaUrl = (("https://" + apiHost) + "/v2/open/area");
    public static final String mAdapterUrl = (("https://" + apiHost) + "/v2/open/m_adapter");
    /**
     * This value is not a compile-time constant, so it is computed once during class
     * initialization, and reading it triggers that initialization.
     */
    public static final String euUrl = (("https://" + resolveRegionalApiHost()) + "/v2/open/eu");

    // China builds use the default API host; others use the host chosen by AppDispatchers.
    private static String resolveRegionalApiHost() {
        if (ATSDK.isCnSDK()) {
            return apiHost;
        }
        // This call runs before getApiHost so the host is read only after AppDispatchers has been
        // set up.
        AppDispatchers.ensureInitialized();
        return AppDispatchers.getApiHost();
    }

    /**
     * Always returns the fixed API host, even when euUrl uses a regional one.
     */
    public static String getDefaultApiHost() {
        return apiHost;
    }

    private static String getTkHost() {
        return tkHost;
    }

    private static String getDaHost() {
        return daHost;
    }

    private static String getAdxHost() {
        return adxHost;
    }

    private static String getSsApiHost() {
        return ssApiHost;
    }
}
