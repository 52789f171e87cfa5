package rootviews;

import android.view.View;

import org.json.JSONObject;

/**
 * Reads a view's state and hands the visible windows' root views to a visitor.
 */
public interface RootViewProcessor {
    JSONObject getViewState(View view);

    void visitRootViews(View view, JSONObject state, RootViewVisitor visitor, boolean zOrdered);
}
