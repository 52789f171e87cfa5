package walker;

import android.view.View;

import org.json.JSONObject;

import rootviews.RootViewProcessor;
import tracking.view.ChildVisitor;
import tracking.view.ViewInspector;
import rootviews.RootViewVisitor;
import viewstate.ViewStates;
import viewtree.ViewCallback;
import viewtree.ViewNodeProcessor;

/**
 * Records each root view's state as a child of the state it is given.
 */
public final class TreeWalker implements RootViewVisitor, ViewCallback, ChildVisitor {
    @Override
    public void visit(View rootView, RootViewProcessor processor, JSONObject parentState) {
        ViewStates.addChild(parentState, processor.getViewState(rootView));
    }

    /** The same record for a processor that walks the session views' roots. */
    public void walkView(View rootView, ViewNodeProcessor processor, JSONObject parentState, boolean reportHidden) {
        ViewStates.addChild(parentState, processor.getState(rootView));
    }

    /**
     * Records view's state, as the inspector reads it, under parentState, and has the inspector
     * hand the view's children back to this walker, so the whole tree below view is recorded.
     */
    public void visit(View view, ViewInspector inspector, JSONObject parentState, boolean deep) {
        JSONObject state = inspector.inspect(view);
        ViewStates.addChild(parentState, state);
        inspector.collect(view, state, this, false, deep);
    }
}
