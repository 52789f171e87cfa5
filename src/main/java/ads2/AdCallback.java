/*
 * Callbacks for ad events, each given an AdStateQuery to read the current state; the variants add
 * an index, a start and end range, three ints, one or two timestamps, an AdResult or a boolean
 * flag.
 */
package ads2;

import ads.result.AdResult;

public interface AdCallback {
    void onPrimaryEvent(AdStateQuery state);
    void onSecondaryEvent(AdStateQuery state);
    void onTertiaryEvent(AdStateQuery state);
    void onQuaternaryEvent(AdStateQuery state);
    void onQuinaryEvent(AdStateQuery state);
    void onQuinaryIndexEvent(AdStateQuery state, int index);
    void onPrimaryIndexEvent(AdStateQuery state, int index);
    void onPrimaryRangeEvent(AdStateQuery state, int start, int end);
    void onPrimaryTripleEvent(AdStateQuery state, int x, int y, int z);
    void onPrimaryTimeEvent(AdStateQuery state, long timestamp);
    void onPrimaryTimeRangeEvent(AdStateQuery state, long start, long end);
    void onPrimaryDataEvent(AdStateQuery state, AdResult result);
    void onPrimaryFlagEvent(AdStateQuery state, boolean flag);
}
