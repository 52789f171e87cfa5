package com.jalvator.ads.admanager.wf;

import java.util.ArrayList;
import java.util.List;

/**
 * One floor tier of a placement's network in the dynamic floor ("cloud smith"): the unit it holds
 * and the results of its recent requests. Four straight fills move it up a tier, four straight
 * misses move it down.
 */
public class CloudSmithBean {
    private static final int WINDOW = 4;

    public String placementId;
    public int platformId;
    public long instanceId;
    public int requestCount;
    public boolean isNeedProtect;
    private final List<Boolean> recentResults = new ArrayList<>();

    public void setInfo(String placementId, int platformId, long instanceId) {
        this.placementId = placementId;
        this.platformId = platformId;
        this.instanceId = instanceId;
    }

    public void onRequestSuccess() {
        record(true);
    }

    public void onRequestFailed() {
        record(false);
    }

    private void record(boolean filled) {
        requestCount++;
        recentResults.add(filled);
        while (recentResults.size() > WINDOW) {
            recentResults.remove(0);
        }
    }

    /** Share of fills among the last four requests. */
    public double getCurrentRate() {
        if (recentResults.isEmpty()) {
            return 0.0;
        }
        int filled = 0;
        for (Boolean result : recentResults) {
            if (result) {
                filled++;
            }
        }
        return (double) filled / recentResults.size();
    }

    public boolean needLevelUp() {
        return recentResults.size() == WINDOW && getCurrentRate() == 1.0;
    }

    public boolean needLevelDown() {
        return recentResults.size() == WINDOW && getCurrentRate() == 0.0;
    }
}
