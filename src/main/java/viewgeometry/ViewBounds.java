package viewgeometry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A view's position on screen and its size as JSON.
 */
public final class ViewBounds {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException ignored) {
        }
        return bounds;
    }
}
