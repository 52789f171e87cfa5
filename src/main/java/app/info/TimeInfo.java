package app.info;

/**
 * The playing track's position: the track's record fields, the elapsed and total time as "mm:ss",
 * and the position and length in seconds.
 */
public final class TimeInfo {
    public String extra;
    public String label;
    public String name;
    public String currentTime = "00:00";
    public String totalTime = "00:00";
    public int progress;
    public int duration;
}
