package rootviews;

import android.view.View;

import org.json.JSONObject;

/**
 * Visits one window's root view.
 */
public interface RootViewVisitor {
    void visit(View rootView, RootViewProcessor processor, JSONObject parentState);
}
