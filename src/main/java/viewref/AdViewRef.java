package viewref;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A session's ad view, held weakly so the session does not keep a closed screen alive.
 */
public final class AdViewRef extends WeakReference<View> {
    public AdViewRef(View view) {
        super(view);
    }
}
