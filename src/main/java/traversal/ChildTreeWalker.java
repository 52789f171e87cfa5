package traversal;

import android.view.View;

import org.json.JSONObject;

import childviews.ChildViewProcessor;
import childviews.ChildViewVisitor;
import viewstate.ViewStates;

/**
 * Records a child view's state under its parent's, and with deep set walks on into its children.
 */
public final class ChildTreeWalker implements ChildViewVisitor {
    @Override
    public void visit(View view, ChildViewProcessor processor, JSONObject parentState, boolean deep) {
        JSONObject state = processor.getViewState(view);
        ViewStates.addChild(parentState, state);
        if (deep) {
            processor.visitChildViews(view, state, this, true, true);
        }
    }
}
