package walker;

import android.view.View;

import org.json.JSONObject;

import rootviews.RootViewProcessor;
import rootviews.RootViewVisitor;
import viewstate.ViewStates;
import viewtree.ViewCallback;
import viewtree.ViewNodeProcessor;

/**
 * Records each root view's state as a child of the state it is given.
 */
public final class TreeWalker implements RootViewVisitor, ViewCallback {
    @Override
    public void visit(View rootView, RootViewProcessor processor, JSONObject parentState) {
        ViewStates.addChild(parentState, processor.getViewState(rootView));
    }

    /** The same record for a processor that walks the session views' roots. */
    public void walkView(View rootView, ViewNodeProcessor processor, JSONObject parentState, boolean reportHidden) {
        ViewStates.addChild(parentState, processor.getState(rootView));
    }
}
