package viewstate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewgeometry.ViewBounds;

/**
 * View states as JSON: a state is its bounds, with the states of its child views under
 * "childViews".
 */
public final class ViewStates {
    public static JSONObject create(int x, int y, int width, int height) {
        return ViewBounds.create(x, y, width, height);
    }

    public static void addChild(JSONObject parent, JSONObject child) {
        if (parent == null || child == null) return;
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(child);
        } catch (JSONException ignored) {
        }
    }
}
