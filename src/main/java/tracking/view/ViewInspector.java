package tracking.view;

import android.view.View;

import org.json.JSONObject;

public interface ViewInspector {

    /**
     * Collects properties of a specified view.
     *
     * @param view to collect properties from
     * @return a JSON representation of the properties
     */
    JSONObject inspect(View view);

    /**
     * Returns nothing; results go only through the json object or Recorder passed in.
     */
    void collect(View currentRootView, JSONObject json, ChildVisitor jsonWriter, boolean active, boolean isAlias);
}
