// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

/** The bid of a loaded ad, told whether it won or lost the auction. */
public interface AdBid {
    double getPrice();

    void notifyWin(Double secondPrice, String secondBidder);

    void notifyLoss(Double firstPrice, String firstBidder, int lossReason);
}
