/*
 * Carries a loaded Pangle native ad in the inherited value field, together with its adapter, its
 * placement id and a flag that renderNative sets when display begins.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

public final class PangleNativeInteractionHolder extends v3.TypedHolder
{
    public String adId;
    public boolean showStarted;
    public final com.jalvator.ads.optActualAd.impl.NativeAdapter owner;

    public PangleNativeInteractionHolder(final PAGNativeAd pagNativeAd, com.jalvator.ads.optActualAd.impl.NativeAdapter owner, String adId) {
        super(1);
        this.adId = "";
        this.showStarted = false;
        this.value = pagNativeAd;
        this.owner = owner;
        this.adId = adId;
    }
}
