package app.info;

/**
 * The playing track as the player posts it: name, label (the cover) and extra (the title) are
 * copied from the track's record.
 */
public final class AudioInfo {
    public String extra;
    public String label;
    public String name;

    /** The track's id: the name it was posted under. */
    public String getMediaId() {
        return name;
    }
}
