// Stand-in for the Pangle (ByteDance PAG) SDK, which no registry serves: not the real SDK. Ads are
// not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGAppOpenRequest extends PAGRequest {
    private int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
