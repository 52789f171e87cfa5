// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package checks;

public final class ContextChecks {
    public static void requireNonNull(Object value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
    }
}
