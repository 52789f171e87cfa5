package ad.floor;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.Comparator;

/**
 * Orders a rule's ads by price, highest first; ties keep their arranged order. Normally the
 * weighted eCPM ranks; in the high/medium/low floor mode the tiers' predicted prices are absolute,
 * so the unweighted eCPM ranks.
 */
public final class BiddingComparator implements Comparator<OptAdInfoInner> {
    private final boolean highBottomPrice;

    public BiddingComparator(boolean highBottomPrice) {
        this.highBottomPrice = highBottomPrice;
    }

    private double rank(OptAdInfoInner ad) {
        if (ad == null) return 0.0;
        return highBottomPrice ? ad.getRealEcpm() : ad.getWeightEcpm();
    }

    @Override
    public int compare(OptAdInfoInner first, OptAdInfoInner second) {
        return Double.compare(rank(second), rank(first));
    }
}
