package bidding;

import java.util.HashMap;

/**
 * The network info map a custom TopOn adapter hands the SDK. The argument some callers pass only
 * picks a constructor; the map starts empty either way.
 */
public class CustomExtrasMap extends HashMap<String, Object> {
    public CustomExtrasMap() {
    }

    public CustomExtrasMap(Object unused) {
    }
}
