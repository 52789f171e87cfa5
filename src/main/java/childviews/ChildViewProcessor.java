package childviews;

import android.view.View;

import org.json.JSONObject;

/**
 * Reads a view's state and hands its children to a visitor.
 */
public interface ChildViewProcessor {
    JSONObject getViewState(View view);

    void visitChildViews(View view, JSONObject state, ChildViewVisitor visitor, boolean zOrdered, boolean deep);
}
