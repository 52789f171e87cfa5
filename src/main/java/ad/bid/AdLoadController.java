package ad.bid;

import android.util.LongSparseArray;

/**
 * Receives the results of one bid request, keyed by instance id; a failed request delivers an
 * empty set.
 */
public interface AdLoadController {
    void onBidResults(LongSparseArray<BidResult> results);
}
