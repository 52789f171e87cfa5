// Stand-in for the Pangle (ByteDance PAG) SDK, which no registry serves: not the real SDK. Ads are
// not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.bytedance.sdk.openadsdk.api;

import java.util.HashMap;
import java.util.Map;

public class PAGRequest {
    private Map<String, Object> extraInfo = new HashMap<>();
    private String adString;

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setAdString(String adString) {
        this.adString = adString;
    }
}
