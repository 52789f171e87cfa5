package com.jalvator.ads.ad.data;

import java.util.List;

/** One waterfall group of a placement rule. */
public class GroupData {
    private List<OptAdInfoInner> adList;

    public List<OptAdInfoInner> getAdList() {
        return adList;
    }
}
