package ad.floor;

import java.util.List;

/** Callback for when the eCPM-aware load list is ready. */
public interface BidListener {
    /**
     * Receives the same list object that was reordered in place.
     */
    void onListReady(List instances);
}
