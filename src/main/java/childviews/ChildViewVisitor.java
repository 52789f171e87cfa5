package childviews;

import android.view.View;

import org.json.JSONObject;

/**
 * Visits one child view; deep asks for the child's own children too.
 */
public interface ChildViewVisitor {
    void visit(View view, ChildViewProcessor processor, JSONObject parentState, boolean deep);
}
