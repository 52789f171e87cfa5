// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package driverimpl;

import java.util.List;

import driver.AdSessionDriver;

public final class NativeSessionDriver extends AdSessionDriver {
    public final Object owner;
    public final List verifications;

    public NativeSessionDriver(String sessionId, Object owner, List verifications) {
        super(sessionId);
        this.owner = owner;
        this.verifications = verifications;
    }
}
