// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package partner;

/** The measurement partner an ad SDK names when it opens a session. */
public final class ListUtil {
    public Object getPartner() {
        return this;
    }

    /** No measurement script runs in the ad views, so impressions are the native side's. */
    public boolean isNativeImpressionOwner() {
        return true;
    }
}
