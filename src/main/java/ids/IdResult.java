package ids;

/** One id that DeviceIdProvider obtained: its name and its value (null when none could be had). */
public final class IdResult {
    public final String key;
    public final String value;

    public IdResult(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
