package walker;

import android.view.View;

import org.json.JSONObject;

import rootviews.RootViewProcessor;
import rootviews.RootViewVisitor;
import viewstate.ViewStates;

/**
 * Records each root view's state as a child of the state it is given.
 */
public final class TreeWalker implements RootViewVisitor {
    @Override
    public void visit(View rootView, RootViewProcessor processor, JSONObject parentState) {
        ViewStates.addChild(parentState, processor.getViewState(rootView));
    }
}
