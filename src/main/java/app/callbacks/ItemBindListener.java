/*
 * Callback handed a TrackView together with an Android View on binding.
 */
package app.callbacks;

import android.view.View;

public interface ItemBindListener {
    void onItemBound(TrackView holder, View view);
}
