// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package entries;

public final class ItemEntry {
    public final Audio audio = new Audio();

    /** The audio state an ad session reports to its measurement script. */
    public static final class Audio {
        public float volume;
        public boolean muted;

        public void setVolume(float volume) {
            this.volume = volume;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }
}
